/*
 * Builds a title bar in code as a RelativeLayout with three children: a left image pinned to the
 * left edge, a white centred title filling the whole bar, and a right image pinned to the right
 * edge. The left image has no click behaviour until setLeftIcon is called, which installs either
 * the given listener or one that finishes the owning activity. The children carry resource ids,
 * and getLeftId and getRightId return those ids.
 */
package com.zenmelia.teamlibrary.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;

/**
 * Title bar of the library screens: a left button (it closes the screen unless a listener is
 * given), the title text and a right button.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Kept so the default left-button listener can finish this activity.
     */
    private final Activity activity;
    private final ImageView imLeft;
    private final ImageView imRight;

    public TitleBar(Activity activity, String text) {
        super(activity);
        this.activity = activity;
        imLeft = new ImageView(activity);
        imLeft.setId(R.id.im_left);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(imLeft, lp);
        TextView tvTitle = new TextView(activity);
        tvTitle.setId(R.id.tv_title_bar);
        tvTitle.setText(text);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        // Spanning the full width with centred gravity keeps the text centred on the bar whatever
        // width the two images take.
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imRight = new ImageView(activity);
        imRight.setId(R.id.im_right);
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rp.addRule(ALIGN_PARENT_RIGHT);
        addView(imRight, rp);
    }

    public void setBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setLeftIcon(int resId, OnClickListener listener) {
        imLeft.setImageResource(resId);
        if (listener == null) {
            imLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        } else {
            imLeft.setOnClickListener(listener);
        }
    }

    public int getLeftId() {
        return imLeft.getId();
    }

    public int getRightId() {
        return imRight.getId();
    }
}
