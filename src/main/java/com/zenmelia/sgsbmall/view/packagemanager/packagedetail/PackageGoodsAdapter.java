/*
 * Fills one row per PackageGoodsItem with a picture that Picasso loads from an image host path
 * plus the item's attribute image, along with the goods name, the attribute as "name:value", the
 * price formatted by StringUtils.formatCNY, and the quantity. It renders from the collection
 * passed in at construction, which the fragment refills in place.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class PackageGoodsAdapter extends BaseRecyclerAdapter<PackageGoodsItem> {

    public PackageGoodsAdapter(RecyclerView v, Collection datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PackageGoodsItem item, int position, boolean isScrolling) {
        // fit() scales the image to the ImageView's size, and the same default image shows while
        // loading and if the load fails.
        Picasso.with(context).load("http://images.example:8090/" + item.getAttributeImage()).fit()
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.iv_goods_pic));
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // An attribute "Color" with the value "Red" shows as "Color:Red".
        holder.setText(R.id.tv_goods_property, item.getAttributeName() + ":" + item.getAttributeValue());
        holder.setText(R.id.textview_orderline_unipprice_item, StringUtils.formatCNY(item.getPrice()));
        // A quantity of 2 shows as "X2".
        holder.setText(R.id.tv_goods_count, "X" + String.valueOf(item.getQuantity()));
    }

    /**
     * Payload-based partial updates leave the row as it is.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, PackageGoodsItem item, int position, List payloads, boolean isScrolling) {

    }
}
