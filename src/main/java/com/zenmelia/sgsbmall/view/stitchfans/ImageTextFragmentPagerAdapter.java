/*
 * Supplies a ViewPager with a fixed, caller-supplied list of fragments and titles each page with
 * the text of the ImageTextItem at the same index, so both lists must line up position by
 * position.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmelia.sgsbmall.adapter.ImageTextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager和TabLayout的适配器
 */

public class ImageTextFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<ImageTextItem> imageTextItems = new ArrayList<>();

    private Context context;

    public ImageTextFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ImageTextItem> imageTextItems, Context context) {
        super(fm);
        this.fragments = fragments;
        this.imageTextItems = imageTextItems;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list yields no fragment, which matches getCount returning 0 for the same
        // cases.
        if (fragments == null || fragments.size() == 0)
            return null;
        else
            return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes imageTextItems directly, so it must hold at least as many entries as fragments
        // or this throws for the extra pages.
        return imageTextItems.get(position).getText();
    }
}
