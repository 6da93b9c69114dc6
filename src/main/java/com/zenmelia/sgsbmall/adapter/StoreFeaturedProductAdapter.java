/*
 * Binds recommended goods into cells showing the title, the price formatted by
 * StringUtils.formatCNY, and the picture.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 店铺推荐商品适配器
 */
public class StoreFeaturedProductAdapter extends BaseRecyclerAdapter<GoodsItem> {

    public StoreFeaturedProductAdapter(RecyclerView recyclerView, Collection<GoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, GoodsItem item, int position, boolean isScrolling) {
        holder.setText(R.id.textview_category_name_item, item.getTitle());
        holder.setText(R.id.textview_product_price_item, StringUtils.formatCNY(item.getPrice()));
        String pictureUrl = item.getPictureUrl();
        // An empty URL is mapped to null because Picasso rejects an empty path but treats null as
        // no request and just shows the placeholder. The URL is used as given, without the server
        // prefix other adapters add.
        Picasso.with(context).load(TextUtils.isEmpty(pictureUrl) ? null : pictureUrl).fit().placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.imageview_product_item));
    }
}
