package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenmelia.sgsbmall.util.StatusBarUtil;

/**
 * Takes the place of the status bar at the top of a screen that draws under it; it is as high as
 * the status bar.
 */
public class StatusView extends View {

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                StatusBarUtil.getStatusBarHeight(getContext()));
    }
}
