package com.zenmelia.util;

import android.content.Context;

public class DisplayMetricsUtils {

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
