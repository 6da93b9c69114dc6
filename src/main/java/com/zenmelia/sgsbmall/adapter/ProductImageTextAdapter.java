/*
 * Shows product image-text entries, where each item is a string passed to Picasso. Picasso loads
 * it with fit(), so the decoded image is sized to the row's ImageView. A default background shows
 * while loading and on error. A Picasso Transformation is also declared that rescales a bitmap to
 * the screen width.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.DisplayMetricsUtils;

import java.util.Collection;
import java.util.List;

/**
 * 编辑图文Adapter
 */
public class ProductImageTextAdapter extends BaseRecyclerAdapter<String> {
    /**
     * The context is taken from the RecyclerView in the constructor and is used for Picasso and
     * for the screen-width lookup.
     */
    private Context context;

    public ProductImageTextAdapter(RecyclerView recyclerView, Collection<String> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
        context = recyclerView.getContext();
    }

    @Override
    public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
        Picasso.with(context)
                .load(item)
                .fit()
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.imageview_product_imagetext_item));
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, String item, int position, List<Object> payloads, boolean isScrolling) {

    }

    /**
     * Uses one scale factor for both axes, equal to screen width divided by source width, so the
     * aspect ratio is kept. For example, a 540x300 source on a 1080-wide screen gets scale 2.0 and
     * becomes 1080x600.
     */
    private class CropSquareTransfromation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            Matrix matrix = new Matrix();
            int outWidth = DisplayMetricsUtils.getScreenWidth(context);
            float scale = (float) outWidth / width;
            matrix.postScale(scale, scale);
            Bitmap result = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
            // createBitmap can return the source itself when nothing changes. Recycling only a
            // different source avoids recycling the bitmap being returned.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell cached transformed results apart. The constant value
            // does not vary with the screen width.
            return "width";
        }
    }
}
