/*
 * Pages a fixed list of image views. The view for a position is added to the container when shown
 * and removed when destroyed.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The guide pages of the splash screen, one image each.
 */
public class SplashAdapter extends PagerAdapter {

    private final List<ImageView> imageViews;

    public SplashAdapter(List<ImageView> imageViews, Context context, int[] resIds) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        // CENTER_CROP fills the page and trims the overflow instead of leaving bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
