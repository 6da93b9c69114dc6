/*
 * Wraps a toolbar view found by the toolbar_base id in an Activity or a View, and looks up its
 * title, side images and side texts once. Setters change those views and return this so calls can
 * be chained, and build returns the same toolbar view. Click listeners attach to whichever side
 * view is visible at the time of the call, so set images or texts before listeners.
 */
package com.zenmelia.sgsbmall.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

/**
 * 文件描述：Toolbar的动态设置
 */

public class ToolbarBuilder {
    private View viewToolbar;
    private TextView textViewTitle;
    private ImageView imageViewLeft;
    private ImageView imageViewRight;
    private TextView textViewLeft;
    private TextView textViewRight;

    public ToolbarBuilder(Activity context) {
        // If toolbar_base is not in the activity, the next line throws NullPointerException.
        viewToolbar = context.findViewById(R.id.toolbar_base);
        textViewTitle = (TextView) viewToolbar.findViewById(R.id.titlebar_tv);
        imageViewLeft = (ImageView) viewToolbar.findViewById(R.id.titlebar_iv_left);
        imageViewRight = (ImageView) viewToolbar.findViewById(R.id.titlebar_iv_right);
        textViewLeft = (TextView) viewToolbar.findViewById(R.id.titlebar_tv_left);
        textViewRight = (TextView) viewToolbar.findViewById(R.id.titlebar_tv_right);
    }

    public ToolbarBuilder(View view) {
        // Same lookups as the Activity constructor, starting from the given view.
        viewToolbar = view.findViewById(R.id.toolbar_base);
        textViewTitle = (TextView) viewToolbar.findViewById(R.id.titlebar_tv);
        imageViewLeft = (ImageView) viewToolbar.findViewById(R.id.titlebar_iv_left);
        imageViewRight = (ImageView) viewToolbar.findViewById(R.id.titlebar_iv_right);
        textViewLeft = (TextView) viewToolbar.findViewById(R.id.titlebar_tv_left);
        textViewRight = (TextView) viewToolbar.findViewById(R.id.titlebar_tv_right);
    }

    public ToolbarBuilder setBackgroundRes(int bgres) {
        viewToolbar.setBackgroundResource(bgres);
        return this;
    }

    public ToolbarBuilder setBackgroundColor(int bgcolor) {
        viewToolbar.setBackgroundColor(bgcolor);
        return this;
    }

    public ToolbarBuilder setTitleText(String title) {
        textViewTitle.setText(title);
        return this;
    }

    public ToolbarBuilder setLeftImage(int resid) {
        // A resource id of 0 or less hides the image; the id is still passed to setImageResource.
        imageViewLeft.setVisibility(resid > 0 ? View.VISIBLE : View.GONE);
        imageViewLeft.setImageResource(resid);
        return this;
    }

    public ToolbarBuilder setLeftText(String text) {
        // An empty text hides the left text view.
        textViewLeft.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textViewLeft.setText(text);
        return this;
    }

    public ToolbarBuilder setRightImage(int resid) {
        imageViewRight.setVisibility(resid > 0 ? View.VISIBLE : View.GONE);
        imageViewRight.setImageResource(resid);
        return this;
    }

    public ToolbarBuilder setRightText(String text) {
        textViewRight.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textViewRight.setText(text);
        return this;
    }

    public ToolbarBuilder setLeftOnClickListener(View.OnClickListener onClickListener) {
        // The image wins when both left views are visible; if neither is visible, no listener is
        // set.
        if (imageViewLeft.getVisibility() == View.VISIBLE) {
            imageViewLeft.setOnClickListener(onClickListener);
        } else if (textViewLeft.getVisibility() == View.VISIBLE) {
            textViewLeft.setOnClickListener(onClickListener);
        }
        return this;
    }

    public ToolbarBuilder setRightOnClickListener(View.OnClickListener onClickListener) {
        // Same rule as the left side: visibility is checked now, so later visibility changes don't
        // move the listener.
        if (imageViewRight.getVisibility() == View.VISIBLE) {
            imageViewRight.setOnClickListener(onClickListener);
        } else if (textViewRight.getVisibility() == View.VISIBLE) {
            textViewRight.setOnClickListener(onClickListener);
        }
        return this;
    }

    public String getRightText() {
        // Returns the text even when the right text view is hidden.
        return textViewRight.getText().toString();
    }

    public View build() {
        return viewToolbar;
    }
}
