/*
 * Offers only two modes and a plain text line for the header and footer. Handmark's library also
 * has DISABLED, BOTH and MANUAL_REFRESH_ONLY, animated loading layouts, setRefreshing and a
 * ptrMode XML attribute, which this class does not read.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for handmark's PullToRefreshBase (not served). A vertical LinearLayout around a
 * scrolling view made by the subclass, between a header and a footer line built in code; the
 * children from the layout go into the scrolling view. With mode PULL_FROM_START, pulling down
 * at the top past the header's height calls onPullDownToRefresh; with PULL_FROM_END, pulling up
 * at the bottom calls onPullUpToRefresh. The line then says "loading" until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final String PULL_DOWN = "下拉刷新";
    private static final String PULL_UP = "上拉加载";
    private static final String RELEASE = "松开刷新";
    private static final String REFRESHING = "正在加载...";

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        header = bar(context);
        footer = bar(context);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private static TextView bar(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the scrolling view is at its top (direction -1) or bottom (1). */
    private boolean atEdge(int direction) {
        return !refreshableView.canScrollVertically(direction);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /**
     * Both lines snap shut at once here, while handmark's library scrolls its header back
     * smoothly.
     */
    public void onRefreshComplete() {
        refreshing = false;
        setBarHeight(header, 0);
        setBarHeight(footer, 0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            // When the scrolling view is not a ViewGroup, the child is added beside the header and
            // footer here, whereas handmark's addView throws UnsupportedOperationException in that
            // case.
            super.addView(child, index, params);
        }
    }

    private boolean pullsFrom(float dy) {
        return mode == Mode.PULL_FROM_START ? dy > 0 && atEdge(-1) : dy < 0 && atEdge(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && pullsFrom(dy)) {
                dragging = true;
                downY = ev.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        TextView bar = mode == Mode.PULL_FROM_START ? header : footer;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (refreshing || Math.abs(dy) <= touchSlop || !pullsFrom(dy)) {
                        return true;
                    }
                    dragging = true;
                    downY = ev.getY();
                }
                // The line opens half as far as the finger moves towards it.
                float moved = ev.getY() - downY;
                int pulled = (int) Math.max(0, mode == Mode.PULL_FROM_START ? moved : -moved) / 2;
                setBarHeight(bar, pulled);
                bar.setText(pulled >= barHeight ? RELEASE : mode == Mode.PULL_FROM_START ? PULL_DOWN : PULL_UP);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (bar.getLayoutParams().height >= barHeight) {
                        refreshing = true;
                        setBarHeight(bar, barHeight);
                        bar.setText(REFRESHING);
                        if (listener != null) {
                            if (mode == Mode.PULL_FROM_START) {
                                listener.onPullDownToRefresh(this);
                            } else {
                                listener.onPullUpToRefresh(this);
                            }
                        }
                    } else {
                        setBarHeight(bar, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private static void setBarHeight(View bar, int height) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.height = height;
        bar.setLayoutParams(params);
    }
}
