package com.zenmelia.teamlibrary;

import android.app.Application;
import android.content.pm.PackageManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base application of the library: keeps the instance for the static helpers and sets up the
 * image loader.
 */
public class ApplicationEx extends Application {

    private static ApplicationEx instance;

    public static ApplicationEx getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initOtherLib();
    }

    /**
     * Sets up the libraries; subclasses add theirs after calling super.
     */
    public void initOtherLib() {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Address of the pattern-store server: the manifest meta-data SGSB_HOST, else fallback.
     */
    public static String getSgsbHost(String fallback) {
        return getMetaData("SGSB_HOST", fallback);
    }

    /**
     * The manifest meta-data under key, else fallback.
     */
    protected static String getMetaData(String key, String fallback) {
        try {
            return instance.getPackageManager().getApplicationInfo(instance.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key, fallback);
        } catch (Exception e) {
            return fallback;
        }
    }

    public int getDeviceWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public float getDeviceDensity() {
        return getResources().getDisplayMetrics().density;
    }
}
