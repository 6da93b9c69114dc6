/*
 * Binds each LogicsDataEntity of a logistics trace to one list row, writing its ftime and context
 * texts and colouring the row by position. Row 0 gets a green dot and green text, and every later
 * row gets a grey dot and lighter grey text, so the first entry of the data list stands out from
 * the rest.
 */
package com.zenmelia.sgsbmall.view.logistics;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.LogicsDataEntity;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogicsDataEntity> {
    public LogisticsAdapter(RecyclerView recyclerView, Collection<LogicsDataEntity> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, LogicsDataEntity item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_logistics_dest_info,item.getFtime());
        holder.setText(R.id.tv_logistics_date,item.getContext());
        // Position 0 is the first element of the collection given to the constructor, so the order
        // of that data decides which entry is highlighted. Because rows are recycled, the else
        // branch must reset both the dot and the text colours.
        if (position==0){
            holder.setTextColor(R.id.tv_logistics_dest_info,context.getResources().getColor(R.color.green_second));
            Picasso.with(context).load(R.mipmap.dot_green_sel).into((ImageView) holder.getView(R.id.imageview_status_dot));
            holder.setTextColor(R.id.tv_logistics_date,context.getResources().getColor(R.color.green_second));
        }else {
            Picasso.with(context).load(R.mipmap.dot_grey).into((ImageView) holder.getView(R.id.imageview_status_dot));
            holder.setTextColor(R.id.tv_logistics_dest_info,context.getResources().getColor(R.color.text_grey_lighter));
            holder.setTextColor(R.id.tv_logistics_date,context.getResources().getColor(R.color.text_grey_lighter));
        }
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, LogicsDataEntity item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
