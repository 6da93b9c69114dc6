/*
 * Log tag and verbose-logging flag, checked once at class load.
 */
package com.zenmelia.sgsbmall.widget;

import android.util.Log;

public class SlideDebug {

    public final static String TAG = "slide";
    public final static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

}
