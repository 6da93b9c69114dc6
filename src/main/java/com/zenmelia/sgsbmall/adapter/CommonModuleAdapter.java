/*
 * Binds module items to a grid or list row that shows one image and one caption. It draws a
 * bundled image when the item carries a resource id, and otherwise loads its image from the image
 * host.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class CommonModuleAdapter extends BaseRecyclerAdapter<CommonModuleItem> {

    public CommonModuleAdapter(RecyclerView v, Collection<CommonModuleItem> datas, int disPlayResId) {
        super(v, datas, disPlayResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, CommonModuleItem item, int position, boolean isScrolling) {
        // -1 marks an item without a bundled image. Before a bundled image is set, any Picasso
        // load still pending for this recycled view is cancelled, so it cannot replace the image
        // later.
        if (item.getResId() != -1) {
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_item));
            holder.setImageResource(R.id.imageview_item, item.getResId());
        } else {
            Picasso
                    .with(context)
                    .load("http://img.shop.example:8090/" + item.getImageUrl())
                    .placeholder(R.mipmap.default_image_318_318)
                    .error(R.mipmap.default_image_318_318)
                    .into((ImageView) holder.getView(R.id.imageview_item));
        }
        holder.setText(R.id.textview_content_item, item.getContent());
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, CommonModuleItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
