package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab click listener (not served): a click on another tab, or on
 * the tab already selected.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
