/*
 * Shows the goods lines of a sub-order, each BusinessSubOrderGoodsItem as a row with a 96x96
 * thumbnail, name, attribute value, quantity and CNY-formatted price. A tap on a whole row is
 * reported to an optional listener with the view, the item and its position. The list is held by
 * reference and replaced only through refresh, which keeps the old list when given null.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsDetailsListAdapter extends RecyclerView.Adapter<OrderGoodsDetailsListAdapter.OrderLineHolder> {

    private Context context;
    /**
     * The list object the caller passed; the constructor accepts null, which getItemCount turns
     * into zero rows.
     */
    private List<BusinessSubOrderGoodsItem> datas = new ArrayList<>();
    private OnItemClickListener listener;

    public OrderGoodsDetailsListAdapter(RecyclerView recyclerView, List<BusinessSubOrderGoodsItem> datas) {
        context = recyclerView.getContext();
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public OrderLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_order_goods_detail_list, parent, false);
        return new OrderLineHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(final OrderLineHolder holder, final int position) {
        final BusinessSubOrderGoodsItem subOrderDetailItem = datas.get(position);
        // The thumbnail path is appended to a fixed server prefix and resized to 96x96 pixels;
        // bg_img_default covers both loading and failure.
        Picasso.with(context).load("http://www.mall.example:8090/" + subOrderDetailItem.getThumbnailImage()).resize(96, 96).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into(holder.imageViewOrderLine);
        holder.textViewOrderLineName.setText(subOrderDetailItem.getGoodsName());
        holder.textViewOrderLineProperty.setText(subOrderDetailItem.getGoodsAttributeValue());
        // Quantity prefixed with X, e.g. a quantity of 3 is shown as X3.
        holder.textViewOrderLineCount.setText("X" + String.valueOf(subOrderDetailItem.getQuantity()));
        holder.textViewOrderLineUnitPrice.setText(StringUtils.formatCNY(subOrderDetailItem.getPrice()));
        // A new click listener is set on each bind, replacing the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(getOnClickListener(position));

    }

    /**
     * Captures the bound position; the item is looked up in datas at click time, so it is whatever
     * sits at that index when the tap happens.
     */
    private View.OnClickListener getOnClickListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps are ignored until a listener is set.
                if (listener != null && v != null) {
                    listener.onItemClick(v, datas.get(position), position);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Default view type, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    public interface OnItemClickListener {
        /**
         * data is typed as Object; this adapter passes the BusinessSubOrderGoodsItem found at
         * position.
         */
        void onItemClick(final View view, final Object data, final int position);
    }

    /**
     * A null argument is ignored and the current rows stay; otherwise the new list replaces the
     * old one and all rows are redrawn.
     */
    public void refresh(List<BusinessSubOrderGoodsItem> datas) {
        if (datas != null) {
            this.datas = datas;
            notifyDataSetChanged();
        }
    }

     static class OrderLineHolder extends RecyclerView.ViewHolder {
        ImageView imageViewOrderLine;
        TextView textViewOrderLineName;
        TextView textViewOrderLineProperty;
        TextView textViewOrderLineUnitPrice;
        TextView textViewOrderLineCount;

        OrderLineHolder(View itemView) {
            super(itemView);
            imageViewOrderLine = (ImageView) itemView.findViewById(R.id.imageview_orderline_item);
            textViewOrderLineName = (TextView) itemView.findViewById(R.id.textview_orderline_name_item);
            textViewOrderLineProperty = (TextView) itemView.findViewById(R.id.textview_property_item);
            textViewOrderLineUnitPrice = (TextView) itemView.findViewById(R.id.textview_orderline_unipprice_item);
            textViewOrderLineCount = (TextView) itemView.findViewById(R.id.textview_orderline_count_display_item);
        }
    }

}
