/*
 * Text-only tab view that inflates its layout into itself and forwards text and background to its
 * TextView, skipping the call if that view is missing.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;

/**
 * 文件描述：Tablayout里面的文字模块
 */
public class TabText extends FrameLayout {
    private TextView textView;

    public TabText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TabText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The layout becomes this FrameLayout's child; textview_tab must be in it, or every setter
        // does nothing.
        View.inflate(context, R.layout.tablayout_text_horizontal, this);
        textView = (TextView) findViewById(R.id.textview_tab);
    }

    public void setTextView(CharSequence text) {
        if (textView != null)
            textView.setText(text);
    }

    public void setTextViewBackgroundResource(int resid) {
        if (textView != null)
            textView.setBackgroundResource(resid);
    }
}
