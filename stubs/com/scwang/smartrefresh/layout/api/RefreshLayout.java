package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's layout interface (not served): what the refresh and
 * load-more listeners may call on the layout that called them.
 */
public interface RefreshLayout {

    /** Ends loading more after the given delay in milliseconds. */
    void finishLoadmore(int delayed);

    /** True when there is nothing more to load: pulling up then only says so. */
    void setLoadmoreFinished(boolean finished);
}
