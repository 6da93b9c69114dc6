/*
 * A Picasso transformation that crops an image to its largest centred square. A 300x200 image
 * becomes the 200x200 middle.
 */
package com.zenmelia.sgsbmall.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to the centred square.
 */
public class CropSquareTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        // The source is recycled only when a new bitmap was made; createBitmap may return the
        // source unchanged when it is already square.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Part of Picasso's cache key, so it must differ from the keys of other transformations.
        return "square()";
    }
}
