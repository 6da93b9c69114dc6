/*
 * Lists DiscovrerDetailStepItem entries as numbered steps, each with a title and an image loaded
 * with Glide. The step number comes from the item's position in the list, not from the item.
 * refreshItem has an empty body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.DiscovrerDetailStepItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class DiscoverStepAdapter extends BaseRecyclerAdapter<DiscovrerDetailStepItem> {

    public DiscoverStepAdapter(RecyclerView v, Collection<DiscovrerDetailStepItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, DiscovrerDetailStepItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    @Override
    public void convert(BaseRecyclerHolder holder, DiscovrerDetailStepItem item, int position, boolean isScrolling) {
        // The number is 1-based from the position, so position 0 shows "Step 1". Reordering the
        // list renumbers the steps.
        holder.setText(R.id.textview_step_number_item, "Step " + (position + 1));
        holder.setText(R.id.textview_step_title_item, item.getStepTitle());
        // The default image shows while loading and stays if the load fails.
        Glide.with(context).load(item.getStepImage()).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.imageview_step_item));
    }
}
