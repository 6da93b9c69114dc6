package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout (not served). A ViewGroup around one content view (its first
 * child from the layout). Pulling down when the content is at its top, past the header's height,
 * refreshes: the header stays open showing "refreshing" and the refresh listener is called until
 * finishRefresh. Pulling up at the content's bottom loads more the same way through the footer
 * (a ClassicsFooter child, or one built in code) until finishLoadmore; after
 * setLoadmoreFinished(true) the footer only says there is nothing more. autoRefresh opens the
 * header and calls the refresh listener on the next turn of the main loop, as if pulled.
 * The header is built in code.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final String HEADER_PULL = "下拉刷新";
    private static final String HEADER_RELEASE = "释放立即刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";
    private static final String FOOTER_PULL = "上拉加载更多";
    private static final String FOOTER_RELEASE = "释放立即加载";
    private static final String FOOTER_LOADING = "正在加载...";
    private static final String FOOTER_NOTHING = "没有更多数据了";

    private final TextView header;
    private TextView footer;
    private View content;
    private final int touchSlop;
    private final int barHeight;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loadmoreWhenContentNotFull;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;
    private boolean autoRefreshPending;

    /** How far the content is moved: down (> 0) for the header, up (< 0) for the footer. */
    private int offset;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // In this stub the header is always built here; a header declared in the layout is not
        // used as the header and, if it comes first, is taken as the content, while the library
        // uses a RefreshHeader child as its header.
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        header.setText(HEADER_PULL);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
    }

    /** Finds the content and the footer among the children, adding a footer when there is none. */
    private void findParts() {
        if (footer != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                continue;
            }
            if (child instanceof ClassicsFooter && footer == null) {
                footer = (TextView) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.setText(FOOTER_PULL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        if (content != null) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
                content.measure(exactWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            } else {
                content.measure(exactWidth, getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom(), LayoutParams.WRAP_CONTENT));
                height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        header.measure(exactWidth, MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        footer.measure(exactWidth, MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, right, bottom);
        }
        header.layout(left, top - barHeight, right, top);
        footer.layout(left, bottom, right, bottom + barHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!refreshing && !loading && Math.abs(dy) > touchSlop
                        && (dy > 0 ? canPullDown() : canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (refreshing || loading || Math.abs(dy) <= touchSlop || !(dy > 0 ? canPullDown() : canPullUp())) {
                        return true;
                    }
                    dragging = true;
                    downY = ev.getY();
                }
                // The pull moves the content half as far as the finger.
                int pulled = (int) ((ev.getY() - downY) / 2);
                if (offset >= 0 && pulled < 0 && !canPullUp() || offset <= 0 && pulled > 0 && !canPullDown()) {
                    pulled = 0;
                }
                moveTo(pulled);
                if (pulled > 0) {
                    header.setText(pulled >= barHeight ? HEADER_RELEASE : HEADER_PULL);
                } else if (pulled < 0 && !loadmoreFinished) {
                    footer.setText(-pulled >= barHeight ? FOOTER_RELEASE : FOOTER_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= barHeight) {
                        startRefresh();
                    } else if (-offset >= barHeight && !loadmoreFinished) {
                        startLoadmore();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canPullDown() {
        View scrollable = findScrollable(content);
        return enableRefresh && content != null && (scrollable == null || !scrollable.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        if (!enableLoadmore || content == null) {
            return false;
        }
        View scrollable = findScrollable(content);
        if (scrollable == null) {
            return loadmoreWhenContentNotFull;
        }
        boolean full = scrollable.canScrollVertically(-1) || scrollable.canScrollVertically(1);
        return !scrollable.canScrollVertically(1) && (full || loadmoreWhenContentNotFull);
    }

    /** The first shown view that scrolls vertically: the content itself or one inside it. */
    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * In this stub the content, header and footer jump to the new offset at once, with no
     * animation, while the library scrolls them smoothly when a pull is released or a refresh or
     * load ends.
     */
    private void moveTo(int y) {
        offset = y;
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(y);
        if (footer != null) {
            footer.setTranslationY(y);
        }
    }

    private void startRefresh() {
        findParts();
        refreshing = true;
        header.setText(HEADER_REFRESHING);
        moveTo(barHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loading = true;
        footer.setText(FOOTER_LOADING);
        moveTo(-barHeight);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || autoRefreshPending) {
            return false;
        }
        autoRefreshPending = true;
        post(new Runnable() {
            @Override
            public void run() {
                autoRefreshPending = false;
                if (!refreshing && !loading) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.setText(HEADER_PULL);
            moveTo(0);
        }
    }

    @Override
    public void finishLoadmore() {
        if (loading) {
            loading = false;
            footer.setText(loadmoreFinished ? FOOTER_NOTHING : FOOTER_PULL);
            moveTo(0);
        }
    }

    /** Ends loading more; the success flag only matters to the footer text, which it keeps. */
    public void finishLoadmore(boolean success) {
        finishLoadmore();
    }

    @Override
    public void finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadmore();
            }
        }, delayed);
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        findParts();
        if (!loading) {
            footer.setText(finished ? FOOTER_NOTHING : FOOTER_PULL);
        }
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        loadmoreWhenContentNotFull = enable;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        // In this stub only the header takes these colours and the footer keeps its own, while the
        // library passes the primary colours to the footer as well.
        if (colorIds.length > 0) {
            header.setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        }
        if (colorIds.length > 1) {
            header.setTextColor(ContextCompat.getColor(getContext(), colorIds[1]));
        }
    }
}
