package com.zenmelia.sgsb.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Full-screen popup over the current screen that shows content at once. touchView is the part of
 * content that its caller makes close the popup; mode 1 shows it from the top, any other mode
 * from the bottom.
 */
public class PopupWindowView {

    private final PopupWindow window;

    public PopupWindowView(Context context, int screenWidth, int screenHeight, View content,
                           View touchView, int mode) {
        window = new PopupWindow(content, screenWidth, screenHeight, true);
        window.setBackgroundDrawable(new ColorDrawable(0x80000000));
        window.setOutsideTouchable(true);
        View anchor = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(anchor, mode == 1 ? Gravity.TOP : Gravity.BOTTOM, 0, 0);
    }

    public PopupWindow getwindow() {
        return window;
    }

    public void popupWindowDismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
