/*
 * Reserves a gap after every row in getItemOffsets and paints a filled rectangle of the divider
 * colour into that gap in onDraw. Both methods take size and side from dividerSize and
 * orientation, so they stay in step. Any orientation other than 1 is treated as horizontal.
 */
package com.zenmelia.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.sgsbmall.R;

/**
 * A line of dividerDp between the rows of a list: below each row for a vertical list
 * (orientation 1), right of each one for a horizontal list (orientation 0).
 */
public class DividerListItemDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL_LIST = 1;

    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerListItemDecoration(Context context, int orientation, float dividerDp) {
        this.orientation = orientation;
        // Converts dp to pixels, rounds, and keeps at least 1: 0.5dp at density 1.5 gives 0.75,
        // which rounds to 1, and 0.2dp at density 1 rounds to 0, which max lifts to 1.
        this.dividerSize = Math.max(1, Math.round(dividerDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, R.color.divider_list_base));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            // The gap goes below every row, the last one included.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Rows placed by a RecyclerView carry RecyclerView.LayoutParams, so this cast matches
            // its children.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL_LIST) {
                // The line starts past the bottom margin so it lands in the reserved gap, and it
                // spans the list's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Same as the vertical case, turned sideways: the line starts past the right
                // margin and runs the padded height.
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
