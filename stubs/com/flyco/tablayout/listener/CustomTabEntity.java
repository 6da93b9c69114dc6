package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab description (not served): what CommonTabLayout shows in a
 * tab, its title and its icon when selected and when not (drawable ids; 0 for none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
