/*
 * Binds each part of a work to a row: its description as text and its image through Picasso. The
 * default image is used when there is no URL.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.ShowCircleDetailItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 * The parts of a work: each one an image and its description.
 */
public class WorkDetailAdapter extends BaseRecyclerAdapter<ShowCircleDetailItem> {

    public WorkDetailAdapter(RecyclerView recyclerView, Collection<ShowCircleDetailItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ShowCircleDetailItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_description_item, item.getDescription());
        ImageView imageView = holder.getView(R.id.imageview_item);
        // Null or empty image URLs skip Picasso, which rejects an empty path, and get the default
        // image.
        if (item.getShowImage() == null || item.getShowImage().isEmpty()) {
            // Stops any load left from this view's previous row, so it cannot replace the default.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.mipmap.bg_img_default);
        } else {
            Picasso.with(context).load(item.getShowImage()).placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default).into(imageView);
        }
    }

    /**
     * Left empty, so payload updates do nothing here.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, ShowCircleDetailItem item, int position, List<Object> payloads, boolean isScrolling) {
    }
}
