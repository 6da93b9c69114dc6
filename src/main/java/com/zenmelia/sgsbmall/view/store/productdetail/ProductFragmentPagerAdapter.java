/*
 * Supplies a view pager with pages from a fixed fragment list, taking each tab title from the
 * image-text item at the same position.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmelia.sgsbmall.adapter.ImageTextItem;

import java.util.ArrayList;
import java.util.List;

public class ProductFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments = new ArrayList<Fragment>();
	private List<ImageTextItem> imageTextItems = new ArrayList<>();

	private Context context;

	public ProductFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ImageTextItem> imageTextItems, Context context) {
		super(fm);
		this.fragments = fragments;
		this.imageTextItems = imageTextItems;
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// A null or empty list yields no page, consistent with getCount returning 0.
		if (fragments != null && fragments.size() != 0) {
			return fragments.get(position);
		}
		return null;
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {

		// Titles are indexed by page position without a check, so imageTextItems needs at least as
		// many entries as there are fragments.
		return imageTextItems.get(position).getText();
	}
}
