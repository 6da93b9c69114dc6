package com.zenmelia.sgsbmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages from fragments, titled by the tab at the same index.
 */
public class MallFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<TabEntity> tabEntities;

    public MallFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<TabEntity> tabEntities) {
        super(fm);
        this.fragments = fragments;
        this.tabEntities = tabEntities;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabEntities.get(position).getTabTitle();
    }
}
