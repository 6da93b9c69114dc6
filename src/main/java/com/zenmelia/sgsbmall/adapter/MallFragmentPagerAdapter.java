/*
 * Turns tab entities into page titles and hands them, with the fragments, to
 * SimpleFragmentPagerAdapter.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages from fragments, titled by the tab at the same index.
 */
public class MallFragmentPagerAdapter extends SimpleFragmentPagerAdapter {

    public MallFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<TabEntity> tabEntities) {
        super(fm, fragments, titlesOf(tabEntities));
    }

    /**
     * Static because it runs before super(). Tabs titled "All" and "Paid" give ["All", "Paid"] in
     * the same order.
     */
    private static List<String> titlesOf(List<TabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (TabEntity tabEntity : tabEntities) {
            titles.add(tabEntity.getTabTitle());
        }
        return titles;
    }
}
