/*
 * Binds share targets, each row showing a name and an image from a resource id. refreshItem is
 * empty, so payload updates change nothing in the row.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class BottomSheetShareAdapter extends BaseRecyclerAdapter<BottomSheetShareItem> {
    public BottomSheetShareAdapter(RecyclerView v, Collection<BottomSheetShareItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BottomSheetShareItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_share_item,item.getName());
        holder.setImageResource(R.id.imageview_share_item,item.getResid());
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, BottomSheetShareItem data, int position, List<Object> payloads, boolean isScrolling) {

    }


}
