/*
 * Binds a user's collected goods as rows of thumbnail, name, comment count, price, store-type
 * label and star rating. Goods with the delisted status are marked invalid: the price is hidden,
 * an invalid label is shown and the row container is put in the selected state. Each branch sets
 * both the shown and the hidden views, so recycled rows never keep the previous item's state.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class MyCollectListAdapter extends BaseRecyclerAdapter<GoodsItem> {
    public MyCollectListAdapter(RecyclerView recyclerView, Collection<GoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, GoodsItem goodsItem, int position, boolean isScrolling) {
        // With no thumbnail, any pending Picasso load into this recycled view is cancelled first,
        // so a late image for the previous item cannot replace the default image set next.
        if (StringUtils.isEmpty(goodsItem.getThumbnailImage())) {
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.imageview_product_item));
            holder.setImageResource(R.id.imageview_product_item, R.mipmap.bg_img_default);
        } else {
            Picasso.with(context).load(goodsItem.getThumbnailImage()).fit().error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.imageview_product_item));
        }
        // equals is called on the constant, so a null release status counts as not delisted.
        if (String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())) {
            holder.setViewVisibility(R.id.textview_product_invalid_item, View.VISIBLE);
            holder.setViewVisibility(R.id.textview_product_price_item, View.GONE);
            holder.setViewSelected(R.id.ll_my_collect_item, true);
        } else {
            holder.setViewVisibility(R.id.textview_product_price_item, View.VISIBLE);
            holder.setViewVisibility(R.id.textview_product_invalid_item, View.GONE);
            holder.setViewSelected(R.id.ll_my_collect_item, false);
        }
        holder.setText(R.id.textview_product_name_item, goodsItem.getGoodsName());
        // The comment count is followed by a fixed suffix, for example 12 becomes "12条评价".
        holder.setText(R.id.textview_product_comment_count_item, goodsItem.getCommentQty() + "条评价");
        holder.setText(R.id.textview_product_price_item, StringUtils.formatCNY(goodsItem.getPrice()));
        // Business type codes "1" to "4" each choose a label image; any other value, including
        // null, clears the image so the row does not keep the previous item's label.
        if ("1".equals(goodsItem.getBusinessType())) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_pingtai);
        } else if ("4".equals(goodsItem.getBusinessType())) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_gongzuoshi);
        } else if ("2".equals(goodsItem.getBusinessType())) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_geren);
        } else if ("3".equals(goodsItem.getBusinessType())) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_shangjia);
        } else {
            ((ImageView) holder.getView(R.id.imageview_store_type_item)).setImageDrawable(null);
        }
        // The rating is set on every bind from the item's average goods star.
        MallRatingBar mallRatingBar = (MallRatingBar) holder.getView(R.id.ratingbar_item);
        mallRatingBar.setRating(goodsItem.getAvgGoodsStar());
    }

}
