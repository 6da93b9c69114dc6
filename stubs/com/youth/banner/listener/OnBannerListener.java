package com.youth.banner.listener;

/**
 * Stand-in for the youth Banner's click listener (not served): the position of the clicked page
 * in the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
