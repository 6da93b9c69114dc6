/*
 * Shows FabricCourseItem tiles with a title and a thumbnail, and shows or hides two description
 * areas depending on whether the item has a relation id. Hidden areas use INVISIBLE, so every tile
 * keeps the same height. refreshItem has an empty body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.FabricCourseItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class FabricCourseHomeAdapter  extends BaseRecyclerAdapter<FabricCourseItem> {

    public FabricCourseHomeAdapter(RecyclerView v, Collection<FabricCourseItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, FabricCourseItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    @Override
    public void convert(BaseRecyclerHolder holder, FabricCourseItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_title_item, item.getTitle());
        // Without a relation id the description rows are hidden. INVISIBLE keeps their space, so
        // tiles stay the same height.
        if (TextUtils.isEmpty(item.getRelationId())) {
            holder.setViewVisibility(R.id.ll_desc, View.INVISIBLE);
            holder.setViewVisibility(R.id.ll_two_line, View.INVISIBLE);
        } else {
            // Restored on every bind because a recycled holder may have hidden these rows for an
            // earlier item.
            holder.setViewVisibility(R.id.ll_desc, View.VISIBLE);
            holder.setViewVisibility(R.id.ll_two_line, View.VISIBLE);
        }
        // fit() scales the image to the ImageView's laid-out size; the default image covers
        // loading and failure.
        Picasso.with(context).load(item.getThumbnailImage()).fit().placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.imageview_item));
    }
}
