package com.zenmelia.sgsbmall.adapter;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab: its title, its icons when selected and not, and the id of what it shows (an order
 * status, for instance).
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;
    private final String id;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, String id) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
