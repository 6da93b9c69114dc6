/*
 * Drives a single-choice popup list of SpinnerItem entries, where each row shows the item's text
 * and the chosen one is marked through the view's selected state. onBindViewHolder binds the row
 * and attaches the base adapter's position-specific click and long-click listeners before calling
 * the base implementation. setSelect moves the selection flag to one position and redraws the
 * list.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class ListPopupWindowAdapter extends BaseRecyclerAdapter<SpinnerItem> {
    public ListPopupWindowAdapter(RecyclerView recyclerView, Collection<SpinnerItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, SpinnerItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, SpinnerItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_listpop_item, item.getContent());
        // Selection is shown only through the selected state; both visibility branches below leave
        // the row visible.
        holder.setViewSelected(R.id.textview_listpop_item,item.isSelect());
        if (item.isSelect()) {
            holder.setViewVisibility(R.id.textview_listpop_item, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.textview_listpop_item, View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        convert(holder, getData(position), position, isScrolling);
        holder.itemView.setOnClickListener(getOnClickListener(position));
        holder.itemView.setOnLongClickListener(getOnLongClickListener(position));
        super.onBindViewHolder(holder, position);
    }

    /**
     * Sets the flag on position and clears it on all others; a position outside 0 to size-1 leaves
     * nothing selected. The adapter is notified after each item is updated.
     */
    public void setSelect(int position) {
        for (int i = 0; i < realDatas.size(); i++) {
            if (position == i) {
                realDatas.get(i).setSelect(true);
            } else {
                realDatas.get(i).setSelect(false);
            }
            notifyDataSetChanged();
        }
    }
}
