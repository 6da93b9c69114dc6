package com.youth.banner;

/**
 * Stand-in for the youth Banner's page animations (not served). Default is the ViewPager's own
 * slide.
 */
public enum Transformer {
    Default
}
