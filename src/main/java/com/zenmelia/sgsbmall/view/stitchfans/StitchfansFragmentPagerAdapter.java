/*
 * Works like ImageTextFragmentPagerAdapter, except that each tab title starts with the
 * ImageTextItem's drawable. Fragments and titles are matched by index, and getCount follows only
 * the fragments list, so the titles list must be at least as long.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.zenmelia.sgsbmall.adapter.ImageTextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager和TabLayout的适配器，标题前带图标
 */

public class StitchfansFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<ImageTextItem> imageTextItems = new ArrayList<>();
    private Context context;

    public StitchfansFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ImageTextItem> imageTextItems, Context context) {
        super(fm);
        this.fragments = fragments;
        this.imageTextItems = imageTextItems;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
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
        // Loads the item's drawable and gives it its intrinsic size as bounds. An ImageSpan draws
        // the drawable within its bounds, and fresh bounds are empty.
        Drawable image = context.getResources().getDrawable(imageTextItems.get(position).getResid());
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // The two leading spaces leave a character for the icon to replace. For example, "Hot"
        // becomes "  Hot": the icon takes index 0, and the second space separates it from the
        // text.
        SpannableString sb = new SpannableString("  " + imageTextItems.get(position).getText());
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
        // EXCLUSIVE_EXCLUSIVE limits the span to exactly the first character.
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
