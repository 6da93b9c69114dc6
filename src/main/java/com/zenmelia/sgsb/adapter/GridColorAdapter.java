/*
 * Feeds an array of drawable resource ids to a grid, one square image per entry; getItem returns
 * the id itself.
 */
package com.zenmelia.sgsb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of colour cards, one image each.
 */
public class GridColorAdapter extends BaseAdapter {

    private final Context context;
    private final int[] drawables;

    public GridColorAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        return drawables.length;
    }

    @Override
    public Object getItem(int position) {
        return drawables[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 40 dp converted to pixels and truncated: density 1.5 gives 60 and 2.0 gives 80.
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            // Size and scale type are set only on creation and kept when the view is recycled;
            // only the image changes per position.
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        imageView.setImageResource(drawables[position]);
        return imageView;
    }
}
