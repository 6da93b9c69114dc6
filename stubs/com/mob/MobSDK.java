package com.mob;

import android.content.Context;

/**
 * Stand-in for the MobSDK set-up call of ShareSDK (not served). Nothing is registered: every
 * platform reports that it is not available (see cn.sharesdk.framework.Platform).
 */
public class MobSDK {

    public static void init(Context context, String key, String secret) {
    }
}
