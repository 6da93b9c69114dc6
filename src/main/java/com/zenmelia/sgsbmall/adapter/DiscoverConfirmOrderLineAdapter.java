/*
 * Shows ProductItem lines on an order-confirmation list: image, name, attribute, quantity, a
 * selection checkbox, and either the formatted price or a sold-out or low-stock notice. Checkbox
 * taps go to ConfirmOrderListener with only the position, and image taps go to
 * OnItemClickListener. The adapter never changes isSelect itself. The caller updates the item and
 * notifies the adapter, and a notification that carries a payload redraws only the checkbox.
 * refresh swaps the whole list and rebinds every row.
 */
package com.zenmelia.sgsbmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class DiscoverConfirmOrderLineAdapter extends RecyclerView.Adapter<DiscoverConfirmOrderLineAdapter.OrderlineViewHolder> {
    private List<ProductItem> datas;
    private Context context;
    private ConfirmOrderListener confirmOrderListener;
    private OnItemClickListener onItemClickListener;

    /**
     * The list reference is stored as given; null is allowed and counts as zero rows.
     */
    public DiscoverConfirmOrderLineAdapter(RecyclerView recyclerView, List<ProductItem> datas) {
        context = recyclerView.getContext();
        this.datas = datas;
    }

    public void setConfirmOrderListener(ConfirmOrderListener confirmOrderListener) {
        this.confirmOrderListener = confirmOrderListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public OrderlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_discover_confirmorder_item, parent, false);
        return new OrderlineViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(OrderlineViewHolder holder, final int position) {
        ProductItem productItem = datas.get(position);
        // The item's image path is appended to a fixed server address. The default image shows
        // while loading and on failure.
        Glide.with(context).load("http://www.mall.example:8090/" + productItem.getImageUrl())
                .placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into(holder.imageViewOrderLine);
        holder.textViewOrderLineName.setText(productItem.getName());
        // 特性。
        holder.textViewOrderLineProperty.setText(productItem.getAttributeName() + ":" + productItem.getAttributeValue());
        // The quantity is prefixed with "X"; a quantity of 3 reads "X3".
        holder.textViewOrderLineCount.setText("X" + String.valueOf(productItem.getQty()));
        // Set on every bind because recycled holders still show the previous row's check state.
        holder.checkBoxOrderLine.setChecked(productItem.isSelect());
        // Sold-out is checked before stock, so an item that is both sold out and low on stock
        // shows the sold-out text. Both notices hide the count and attribute with INVISIBLE, which
        // keeps their space in the layout.
        if (productItem.getReleaseStatus() == Constants.RELEASE_STATUS_SOLDOUT) {
            holder.textViewOrderLineUnitPrice.setText(R.string.product_soldout);
            holder.textViewOrderLineCount.setVisibility(View.INVISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.INVISIBLE);
        } else if (productItem.getStockStatus() == Constants.STOCK_STATUS_INSUFFICIENT) {
            holder.textViewOrderLineUnitPrice.setText(R.string.stock_insufficient);
            holder.textViewOrderLineCount.setVisibility(View.INVISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.INVISIBLE);
        } else {
            // The count and attribute are made visible again because a recycled holder may have
            // hidden them for an earlier row.
            holder.textViewOrderLineCount.setVisibility(View.VISIBLE);
            holder.textViewOrderLineProperty.setVisibility(View.VISIBLE);
            holder.textViewOrderLineUnitPrice.setText(StringUtils.formatCNY(productItem.getPrice()));
        }
        // A click listener is used rather than a checked-change listener, so it fires only on user
        // taps and not on the setChecked call above. The box toggles on screen when tapped, but
        // the model is updated only if the listener does it.
        holder.checkBoxOrderLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmOrderListener != null) {
                    confirmOrderListener.checkOrderline(position);
                }
            }
        });
        holder.imageViewOrderLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Empty payloads run a full bind. Any non-empty payload rebinds only the checkbox from
     * isSelect, so selection toggles leave the image and texts alone.
     */
    @Override
    public void onBindViewHolder(OrderlineViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ProductItem productItem = datas.get(position);
            holder.checkBoxOrderLine.setChecked(productItem.isSelect());
        }
    }

    public void refresh(List<ProductItem> productItems) {
        this.datas = productItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        // Default id, which is NO_ID because stable ids are not used.
        return super.getItemId(position);
    }

    /**
     * Looks up the child views of view_discover_confirmorder_item once per inflated row.
     */
    static class OrderlineViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBoxOrderLine;
        ImageView imageViewOrderLine;
        TextView textViewOrderLineName;
        TextView textViewOrderLineProperty;
        TextView textViewOrderLineUnitPrice;
        TextView textViewOrderLineCount;

        public OrderlineViewHolder(View itemView) {
            super(itemView);
            checkBoxOrderLine = (CheckBox) itemView.findViewById(R.id.checkbox_orderline_item);
            imageViewOrderLine = (ImageView) itemView.findViewById(R.id.imageview_orderline_item);
            textViewOrderLineName = (TextView) itemView.findViewById(R.id.textview_orderline_name_item);
            textViewOrderLineProperty = (TextView) itemView.findViewById(R.id.textview_property_item);
            textViewOrderLineUnitPrice = (TextView) itemView.findViewById(R.id.textview_orderline_unipprice_item);
            textViewOrderLineCount = (TextView) itemView.findViewById(R.id.textview_orderline_count_display_item);
        }
    }

    public interface ConfirmOrderListener {
        /**
         * Receives only the row position; the adapter passes no item.
         */
        void checkOrderline(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
