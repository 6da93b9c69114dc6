package com.lufficc.stateLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for lufficc's StateLayout (not served). A FrameLayout whose children from the layout
 * are the content; it adds a progress, an empty and an error view built in code and shows one
 * of the four at a time. A click on the empty or the error view runs the action set for it
 * (retry).
 */
public class StateLayout extends FrameLayout {

    private static final String EMPTY_TEXT = "暂无数据";
    private static final String ERROR_TEXT = "加载失败，点击重试";

    private final View progressView;
    private final TextView emptyView;
    private final TextView errorView;
    private FadeViewAnimProvider animProvider;
    /** The state view on show, null while the content shows. */
    private View current;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout progress = new LinearLayout(context);
        progress.setGravity(Gravity.CENTER);
        progress.addView(new ProgressBar(context));
        progressView = progress;
        emptyView = messageView(context, EMPTY_TEXT);
        errorView = messageView(context, ERROR_TEXT);
        for (View v : new View[]{progressView, emptyView, errorView}) {
            v.setVisibility(GONE);
            super.addView(v, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static TextView messageView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setText(text);
        return view;
    }

    public void setViewSwitchAnimProvider(FadeViewAnimProvider provider) {
        animProvider = provider;
    }

    public void setEmptyAction(OnClickListener action) {
        emptyView.setOnClickListener(action);
    }

    public void setErrorAction(OnClickListener action) {
        errorView.setOnClickListener(action);
    }

    public void showContentView() {
        show(null);
    }

    public void showProgressView() {
        show(progressView);
    }

    public void showEmptyView() {
        emptyView.setText(EMPTY_TEXT);
        show(emptyView);
    }

    public void showEmptyView(String message) {
        emptyView.setText(message);
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    /**
     * Shows the given state view, or the content (the layout's own children) when it is null,
     * and hides the rest.
     */
    private void show(View target) {
        if (target == current) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == progressView || child == emptyView || child == errorView;
            boolean wasVisible = current == null ? !isState : child == current;
            boolean visible = target == null ? !isState : child == target;
            if (visible == wasVisible) {
                continue;
            }
            if (animProvider == null) {
                child.setVisibility(visible ? VISIBLE : GONE);
            } else if (visible) {
                animProvider.showView(child);
            } else {
                animProvider.hideView(child);
            }
        }
        current = target;
    }

    /**
     * Children from the layout go in below the state views, so a state view always covers them.
     */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        int firstState = indexOfChild(progressView);
        if (firstState >= 0 && (index < 0 || index > firstState)) {
            index = firstState;
        }
        super.addView(child, index, params);
    }
}
