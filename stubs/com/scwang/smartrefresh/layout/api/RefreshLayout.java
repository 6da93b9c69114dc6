package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout's layout interface (not served): what the screens and the
 * refresh and load-more listeners call on a refresh layout (see SmartRefreshLayout).
 */
public interface RefreshLayout {

    boolean autoRefresh();

    void finishRefresh();

    void finishLoadmore();

    /** Ends loading more after the given delay in milliseconds. */
    void finishLoadmore(int delayed);

    /** True when there is nothing more to load: pulling up then only says so. */
    void setLoadmoreFinished(boolean finished);

    boolean isRefreshing();

    boolean isLoading();

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Colours of the header: its background, then its text. */
    void setPrimaryColorsId(int... colorIds);
}
