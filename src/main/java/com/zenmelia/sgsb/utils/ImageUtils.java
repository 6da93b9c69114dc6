/*
 * Builds picture intents without starting them; the caller launches them and reads the picture
 * from the output Uri.
 */
package com.zenmelia.sgsb.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Intents for picking a picture: each writes the picture to the given output Uri.
 */
public class ImageUtils {

    /**
     * Camera capture writes the full picture to output through EXTRA_OUTPUT.
     */
    public static Intent takePhoto(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }

    public static Intent selectFromAlbum(Activity activity, Uri output) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }

    public static Intent cropImage(Activity activity, Uri input, Uri output) {
        // Takes input as the data Uri to crop and asks for the result at output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return intent;
    }
}
