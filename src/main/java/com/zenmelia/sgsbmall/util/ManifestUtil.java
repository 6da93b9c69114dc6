/*
 * Returns the application's package name from the Context it is given.
 */
package com.zenmelia.sgsbmall.util;

import android.content.Context;

public class ManifestUtil {

    /** The application's package name. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
