/*
 * EditText that draws a green label at its left edge and widens its left padding by the label's
 * width so typed text starts after it.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 文件描述：带提示的EditText
 */

public class ToolTipEditText extends AppCompatEditText {
    private String tipText = "";
    private int tipWidth = 0;

    public ToolTipEditText(Context context) {
        super(context);
    }

    public ToolTipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTipEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        // Padding is the base left padding plus the tip width, e.g. 80 px tip plus 10 px
        // padding puts text at 90.
        float width = getPaint().measureText(tipText);
        // Subtracting the previous tip width keeps repeated calls from stacking: padding 90 with
        // an 80 px tip, then a 60 px tip, gives 60 + 90 - 80 = 70.
        int left = (int) width + getPaddingLeft() - tipWidth;
        tipWidth = (int) width;
        setPadding(left, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setTextSize(12);
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);
        // The baseline centers a text-size box vertically: height 100 and text size 40 give 30 +
        // 40 = 70.
        canvas.drawText(tipText, 0,
                (getMeasuredHeight() - getTextSize()) / 2 + getTextSize(), paint);
    }
}
