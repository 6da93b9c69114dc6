/*
 * Binds each chosen package good's SKU into a row showing a name, a price formatted by
 * StringUtils.formatCNY, an attribute label and a picture loaded with Picasso. The picture comes
 * from the SKU's attribute image, or from its thumbnail when the attribute image is empty.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 配约管理--套餐管理--套餐商品sku列表Adapter
 */
public class GoodsSlaveSkuItem2Adapter extends BaseRecyclerAdapter<GoodsSkuItem> {

    public GoodsSlaveSkuItem2Adapter(RecyclerView recyclerView, Collection<GoodsSkuItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, GoodsSkuItem item, int position, boolean isScrolling) {
        // The attribute name fills both the name field and the start of the property label.
        holder.setText(R.id.tv_goods_name, item.getAttributeName());
        holder.setText(R.id.tv_goods_unipprice, StringUtils.formatCNY(item.getPrice()));
        holder.setText(R.id.tv_goods_property, item.getAttributeName() + "：" + item.getAttributeValue());

        //加载属性图片
        String url = item.getAttributeImage();
        // TextUtils.isEmpty is true for both null and an empty string, so either one falls back to
        // the thumbnail.
        if (TextUtils.isEmpty(url)) {
            url = item.getThumbnailImage();
        }

        // The image path is appended to a fixed host prefix; the placeholder shows while loading,
        // and the same default image replaces a failed load.
        Picasso.with(context).load("http://img.shop.example:8090/" + url)
                .resizeDimen(R.dimen.productdetail_attribute_image_width,
                        R.dimen.productdetail_attribute_image_height)
                .placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318)
                .into((ImageView) holder.getView(R.id.iv_goods_pic));
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsSkuItem item, int position, List<Object> payloads, boolean isScrolling) {
    }
}
