/*
 * Shows a short toast with the custom toast_message layout for an activity, centred horizontally
 * and raised from the bottom edge by a quarter of the screen height; a null or finishing activity
 * shows nothing.
 */
package com.zenmelia.sgsbmall.util;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.sgsbmall.R;

public class ToastUtil {

    public static void showToast(Activity context, String msg) {
        // A null or finishing activity is skipped, so callers may pass either without checking.
        if (context != null && !context.isFinishing()) {
            // 获取屏幕高度
            Display display = context.getWindowManager().getDefaultDisplay();
            int height = display.getHeight();
            // Used as the y offset from the bottom: for example, a 1920 px tall display gives 1920
            // / 4 = 480 px.
            height = height / 4;
            // 设置toast的布局
            LayoutInflater inflater = context.getLayoutInflater();
            View toastView = inflater.inflate(R.layout.toast_message, null);
            TextView textView = (TextView) toastView.findViewById(R.id.textview_toast);
            textView.setText(msg);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            // 设置显示view
            toast.setView(toastView);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
            toast.show();
        }
    }
}
