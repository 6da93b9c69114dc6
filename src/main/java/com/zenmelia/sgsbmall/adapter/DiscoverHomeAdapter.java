/*
 * Fills DiscoverItem tiles through BaseRecyclerAdapter's convert hook: title, like and comment
 * counts, a like icon and a picture loaded with Picasso. refreshItem has an empty body, so any
 * partial update the base class sends to it changes nothing on screen.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;

import java.util.Collection;
import java.util.List;

public class DiscoverHomeAdapter extends BaseRecyclerAdapter<DiscoverItem> {

    public DiscoverHomeAdapter(RecyclerView v, Collection<DiscoverItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    /**
     * Empty body, so partial payload updates leave the tile unchanged.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, DiscoverItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    @Override
    public void convert(BaseRecyclerHolder holder, DiscoverItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_discover_title_item, item.getTitle());
        holder.setText(R.id.textview_like_count_item, String.valueOf(item.getLikeQty()));
        holder.setText(R.id.textview_comment_count_item, String.valueOf(item.getCommentQty()));
        // Only an exact match with LIKE_STATUS shows the selected icon; any other status shows the
        // normal one.
        if (item.getLikeStatus() == Constants.LIKE_STATUS) {
            holder.setImageResource(R.id.iamgeview_like_item, R.mipmap.icon_like_sel);
        } else {
            holder.setImageResource(R.id.iamgeview_like_item, R.mipmap.icon_like_nor);
        }
        // context comes from the base adapter. The same default image serves as placeholder and as
        // error image.
        Picasso.with(context).load(item.getPictureUrl()).placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318).into((ImageView) holder.getView(R.id.imageview_item));
    }
}
