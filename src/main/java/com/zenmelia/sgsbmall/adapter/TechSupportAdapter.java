/*
 * Binds each support article to a row. The title, release time and comment count are set as text,
 * and the thumbnail loads through Picasso with a default image while loading or on error.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 * The technical support list: thumbnail, title, release time and comment count of each article.
 */
public class TechSupportAdapter extends BaseRecyclerAdapter<TechSupportItem> {

    public TechSupportAdapter(RecyclerView recyclerView, Collection<TechSupportItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, TechSupportItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_title_item, item.getTitle());
        holder.setText(R.id.textview_time_item, item.getReleaseTime());
        holder.setText(R.id.textview_comment_count_item, item.getCommentQty());
        ImageView imageView = holder.getView(R.id.imageview_item);
        // A null or empty URL is never given to Picasso, which rejects an empty path; the default
        // image is set directly instead.
        if (item.getThumbnailUrl() == null || item.getThumbnailUrl().isEmpty()) {
            // Cancels a load still bound to the recycled view, so it cannot overwrite the default
            // image.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.mipmap.bg_img_default);
        } else {
            Picasso.with(context).load(item.getThumbnailUrl()).placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default).into(imageView);
        }
    }

    /**
     * Left empty, so payload updates change nothing here.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, TechSupportItem item, int position, List<Object> payloads, boolean isScrolling) {
    }
}
