/*
 * Binds the order lines of a confirm-order screen, where lines from one store are listed one after
 * another. The first line of a store shows the store header, the last shows the footer with
 * freight, total and product count, and a single-line store shows both. Each line also shows a
 * store type label, a thumbnail, the name, the properties, the count, and either the unit price or
 * a stock or sold-out notice.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class ConfirmOrderAdapter extends BaseRecyclerAdapter<OrderLineItem> {

    public ConfirmOrderAdapter(RecyclerView v, Collection<OrderLineItem> datas, int disPlayResId) {
        super(v, datas, disPlayResId);
    }

    /**
     * @param holder     重用对象的使用如holder.getView(int resId)获取子view
     * @param t          item对应的实体
     * @param position   item位置
     * @param isScrolled 列表是否在滑动中
     */
    @Override
    public void convert(BaseRecyclerHolder holder, OrderLineItem t, int position, boolean isScrolled) {

        // For example, a store with three lines shows the head on line one, neither on line two
        // and the foot on line three; when one line is both first and last, it shows both.
        if (t.isFirst() && !t.isLast()) {
            holder.setViewVisibility(R.id.layout_store_info_head_item, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_store_info_foot_item, View.GONE);
        } else if (t.isLast() && !t.isFirst()) {
            holder.setViewVisibility(R.id.layout_store_info_head_item, View.GONE);
            holder.setViewVisibility(R.id.layout_store_info_foot_item, View.VISIBLE);
        } else if (t.isFirst() && t.isLast()){
            holder.setViewVisibility(R.id.layout_store_info_head_item, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_store_info_foot_item, View.VISIBLE);
        }  else {
            holder.setViewVisibility(R.id.layout_store_info_head_item, View.GONE);
            holder.setViewVisibility(R.id.layout_store_info_foot_item, View.GONE);
        }
        // The store item and its type must not be null, since the type is compared with equals
        // right away.
        StoreItem storeItem = t.getStoreItem();
        // Store type codes "1" to "4" each pick a label image. Any other code clears it.
        if (storeItem.getType().equals("2")) {
            holder.setImageResource(R.id.imageview_store_type, R.mipmap.label_geren);
        } else if (storeItem.getType().equals("3")) {
            holder.setImageResource(R.id.imageview_store_type, R.mipmap.label_shangjia);
        } else if (storeItem.getType().equals("4")) {
            holder.setImageResource(R.id.imageview_store_type, R.mipmap.label_gongzuoshi);
        } else if (storeItem.getType().equals("1")) {
            holder.setImageResource(R.id.imageview_store_type, R.mipmap.label_pingtai);
        } else {
            ((ImageView) holder.getView(R.id.imageview_store_type)).setImageDrawable(null);
        }

        holder.setText(R.id.textview_store_name_item, storeItem.getShopName());

        String url = t.getThumbnailImage();
        // Relative paths get the image host prefix, and a value that already starts with "http" is
        // used as it is.
        if(!TextUtils.isEmpty(url) && !url.startsWith("http")){
            url = "http://img.shop.example:8090/" + t.getThumbnailImage();
        }
        if(!TextUtils.isEmpty(url)){
            Picasso
                    .with(context)
                    .load(url)
                    .placeholder(R.mipmap.default_image_318_318)
                    .error(R.mipmap.default_image_318_318)
                    .into((ImageView)holder.getView(R.id.imageview_orderline_item));
        }else{
            // Loads the default through Picasso instead of setting it directly, so this request
            // replaces any earlier one still pending for the recycled view.
            Picasso
                    .with(context)
                    .load(R.mipmap.default_image_318_318)
                    .into((ImageView)holder.getView(R.id.imageview_orderline_item));
        }
        holder.setText(R.id.textview_orderline_name_item, t.getName());
        holder.setText(R.id.textview_property_item, t.getProperties());
        // For example, a count of 3 shows "X3".
        holder.setText(R.id.textview_orderline_count_display_item, "X" + t.getCount());
        // Freight is converted to a String before formatting, while the total fee is passed to
        // formatCNY as it comes.
        holder.setText(R.id.textview_freight_fee_item, "快递费：" + StringUtils.formatCNY(String.valueOf(t.getStoreItem().getFreight())));
        holder.setText(R.id.textview_store_totalfee_item, StringUtils.formatCNY(t.getStoreItem().getTotalFee()));
        holder.setText(R.id.textview_store_product_count_item, "共" + t.getStoreItem().getProductCount() + "件商品");
        //库存小于购买数量
        if (Constants.STOCK_STATUS_INSUFFICIENT == t.getStockStatus()) {
            holder.setText(R.id.textview_orderline_unipprice_item, context.getResources().getString(R.string.stock_insufficient));
        } else if (Constants.RELEASE_STATUS_SOLDOUT == t.getReleaseStatus()) {//商品已下架
            holder.setText(R.id.textview_orderline_unipprice_item, context.getResources().getString(R.string.product_soldout));
        } else {
            holder.setText(R.id.textview_orderline_unipprice_item, StringUtils.formatCNY(t.getUnitPrice()));
        }

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, OrderLineItem t, int position, List<Object> payload, boolean isScrolled) {

    }
}
