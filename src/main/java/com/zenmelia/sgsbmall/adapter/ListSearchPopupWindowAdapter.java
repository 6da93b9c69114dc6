/*
 * Backs a popup list of SpinnerItem entries that hides the currently selected entry instead of
 * highlighting it, so only the other options are shown. Each bind sets the text and selected
 * state, then hides and collapses the selected row or restores an unselected one to full size.
 * setSelect moves the selection flag to one position and redraws the list, which makes the newly
 * chosen row disappear and the previous one reappear.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class ListSearchPopupWindowAdapter extends BaseRecyclerAdapter<SpinnerItem> {
    public ListSearchPopupWindowAdapter(RecyclerView recyclerView, Collection<SpinnerItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, SpinnerItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, SpinnerItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_listpop_item, item.getContent());
        holder.setViewSelected(R.id.textview_listpop_item, item.isSelect());
        if (item.isSelect()){
            // The inner layout is hidden for the selected entry and shown for the others.
            holder.setViewVisibility(R.id.ll_listpop_item, View.GONE);
        } else {
            holder.setViewVisibility(R.id.ll_listpop_item, View.VISIBLE);
        }
        // Hiding the row would still leave its space in the list, so the selected row's layout
        // size is set to 0 by 0; unselected rows are reset to wrap-content height and full width
        // because a holder collapsed for one item may be reused for another.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (!item.isSelect()){
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setVisibility(View.VISIBLE);
        }else{
            holder.itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        holder.itemView.setLayoutParams(param);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // Binds the row and wires listeners for this position directly, then still runs the base
        // class's own binding.
        convert(holder, getData(position), position, isScrolling);
        holder.itemView.setOnClickListener(getOnClickListener(position));
        holder.itemView.setOnLongClickListener(getOnLongClickListener(position));
        super.onBindViewHolder(holder, position);
    }

    /**
     * Sets the flag on position and clears it on all others; a position outside 0 to size-1
     * selects nothing, so every row is shown. The adapter is notified after each item is updated.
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
