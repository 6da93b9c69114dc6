/*
 * Lazily creates one shared instance whose getDeviceID reads the ANDROID_ID setting through the
 * ApplicationEx instance, so it needs that application's onCreate to have run.
 */
package com.zenmelia.teamlibrary.utils;

import android.provider.Settings;

import com.zenmelia.teamlibrary.ApplicationEx;

/**
 * Device identity sent with each request.
 */
public class DriveInfoUtil {

    private static DriveInfoUtil instance;

    public static DriveInfoUtil getInstance() {
        if (instance == null) {
            instance = new DriveInfoUtil();
        }
        return instance;
    }

    public String getDeviceID() {
        String id = Settings.Secure.getString(ApplicationEx.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
