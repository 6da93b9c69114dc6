/*
 * Tab view that inflates a horizontal text layout into itself and forwards text, left drawable,
 * color and background to its one TextView. Each setter does nothing if that view is missing.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;

/**
 * 文件描述：Tablayout里面的图文模块
 */
public class TabImageText extends FrameLayout {
    private TextView textView;

    public TabImageText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TabImageText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the inflated layout directly as this FrameLayout's child.
        View.inflate(context, R.layout.tablayout_imagetext_horizontal, this);
        textView = (TextView) findViewById(R.id.textview_tab);
    }

    public void setTextViewDrawable(Drawable drawable) {
        // setCompoundDrawables draws using the drawable's own bounds, so the caller must set
        // bounds first or it won't show; it goes on the left.
        if (textView != null)
            textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTextView(CharSequence text) {
        if (textView != null)
            textView.setText(text);
    }

    public void setTextViewColor(int color) {
        if (textView != null)
            textView.setTextColor(color);
    }

    public void setTextViewBackgroundResource(int resid) {
        if (textView != null)
            textView.setBackgroundResource(resid);
    }
}
