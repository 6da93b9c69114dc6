/*
 * Loads images into an ImageView with Picasso, picking a local file, a server-relative path or a
 * drawable fallback in that order. Every branch fits the image to the view's bounds. A file or URL
 * load uses the same drawable as placeholder and error image, and the fallback loads that drawable
 * directly.
 */
package com.zenmelia.sgsbmall.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoaderUtil {
    /**
     * A non-empty localLogo wins even when serverLogo is also set; with neither, the fallback
     * drawable itself is shown.
     */
    public final static void setPic(Context context, ImageView imageView, String localLogo, String serverLogo, @DrawableRes int errorPlaceDefaultImg) {
        if (!TextUtils.isEmpty(localLogo)) {
            // fit() waits until the view has a size and scales the image to its bounds, so the
            // target must be an ImageView that gets laid out.
            Picasso.with(context)
                    .load(new File(localLogo))
                    .fit()
                    .placeholder(errorPlaceDefaultImg)
                    .error(errorPlaceDefaultImg)
                    .into(imageView);
        } else if (!TextUtils.isEmpty(serverLogo)) {
            // serverLogo is appended after a fixed host ending in '/', so a value with a leading
            // slash gives a double slash in the URL.
            Picasso.with(context)
                    .load("http://www.mall.example:8090/" + serverLogo)
                    .fit()
                    .placeholder(errorPlaceDefaultImg)
                    .error(errorPlaceDefaultImg)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(errorPlaceDefaultImg)
                    .fit()
                    .into(imageView);
        }
    }

    /**
     * Same as setPic without the local-file option.
     */
    public final static void setPicFromServer(Context context, ImageView imageView, String serverLogo, @DrawableRes int errorPlaceDefaultImg) {
        if (!TextUtils.isEmpty(serverLogo)) {
            Picasso.with(context)
                    .load("http://www.mall.example:8090/" + serverLogo)
                    .fit()
                    .placeholder(errorPlaceDefaultImg)
                    .error(errorPlaceDefaultImg)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(errorPlaceDefaultImg)
                    .fit()
                    .into(imageView);
        }
    }

    /**
     * Same as setPic without the server option; filePic is an absolute file path.
     */
    public final static void setPicFromFile(Context context, ImageView imageView, String filePic, @DrawableRes int errorPlaceDefaultImg) {
        if (!TextUtils.isEmpty(filePic)) {
            Picasso.with(context)
                    .load(new File(filePic))
                    .fit()
                    .placeholder(errorPlaceDefaultImg)
                    .error(errorPlaceDefaultImg)
                    .into(imageView);
        } else {
            Picasso.with(context)
                    .load(errorPlaceDefaultImg)
                    .fit()
                    .into(imageView);
        }
    }

}
