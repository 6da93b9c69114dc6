/*
 * Binds product search results through the base adapter: thumbnail, name, review count, price,
 * store-type label and rating. Both image views are written in every branch. Because holders are
 * reused, this stops a row from showing the previous product's thumbnail or label.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 商品列表Adapter
 */
public class ProductSearchListAdapter extends BaseRecyclerAdapter<GoodsItem> {
    public ProductSearchListAdapter(RecyclerView recyclerView, Collection<GoodsItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final GoodsItem item, int position, boolean isScrolling) {
        // With no thumbnail, any pending load on the reused view is cancelled so it cannot replace
        // the default image afterwards.
        if (StringUtils.isEmpty(item.getThumbnailImage())) {
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_product_item));
            holder.setImageResource(R.id.imageview_product_item, R.mipmap.bg_img_default);
        } else {
            // fit() sizes the decoded image to the ImageView's bounds. Only an error image is set,
            // with no placeholder.
            Picasso.with(context)
                    .load(item.getThumbnailImage())
                    .fit()
                    .error(R.mipmap.bg_img_default)
                    .into((ImageView) holder.getView(R.id.imageview_product_item));
        }

        // Name, review count with the "条评价" suffix, and the CNY-formatted price are written as
        // plain text.
        holder.setText(R.id.textview_product_name_item, item.getGoodsName());
        holder.setText(R.id.textview_product_comment_count_item, item.getCommentQty() + "条评价");
        holder.setText(R.id.textview_product_price_item, StringUtils.formatCNY(item.getPrice()));
        // Business type codes map to labels: 1 is platform, 2 is personal, 3 is merchant, 4 is
        // studio. Any other value clears the label image.
        if ("1".equals(item.getBusinessType())) {// 平台
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_pingtai);
        } else if ("4".equals(item.getBusinessType())) {//工作室
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_gongzuoshi);
        } else if ("2".equals(item.getBusinessType())) {//个人
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_geren);
        } else if ("3".equals(item.getBusinessType())) {//商家
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_shangjia);
        } else {
            ((ImageView) holder.getView(R.id.imageview_store_type_item)).setImageDrawable(null);
        }
        // The rating bar shows the item's goodsDescription value.
        MallRatingBar mallRatingBar = (MallRatingBar) holder.getView(R.id.ratingbar_item);
        mallRatingBar.setRating(item.getGoodsDescription());
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
