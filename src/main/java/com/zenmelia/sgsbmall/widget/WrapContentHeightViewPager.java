/*
 * Sizes a ViewPager to the natural height of one page. onMeasure first measures normally to learn
 * the width, then pageAt picks the child whose left edge is nearest where the page at
 * currentPosition sits. That child is measured at the pager width with unbounded height, and the
 * pager is measured again at exactly that height plus vertical padding. resetHeight is the only
 * way to change the position.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager inside a scroll view, as high as its current page. resetHeight(position) resizes it
 * to the page at position.
 */
public class WrapContentHeightViewPager extends ViewPager {

    private int currentPosition;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        View page = pageAt(currentPosition, width);
        if (page == null) {
            return;
        }
        // Unspecified height lets the page report the height its content needs.
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** The page laid out at position: pages sit one pager width (plus margin) apart. */
    private View pageAt(int position, int width) {
        // With no padding, margin 20 and width 1080, position 2 is expected at left 2 * (1080 +
        // 20) = 2200.
        int expectedLeft = getPaddingLeft() + position * (width + getPageMargin());
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - expectedLeft);
            if (distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best;
    }
}
