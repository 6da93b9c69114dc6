/*
 * Shows the images of a package's goods as a horizontal chain with a "+" between neighbouring
 * items. Each image path is appended to a fixed server address and loaded with Picasso. The
 * separator depends on the item's position against the size of the base adapter's list.
 * refreshItem has an empty body.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.sgsbmall.R;

import java.util.List;

/**
 * 商品详细界面搭配图片
 */
public class GoodsDetailPackageImageAdapter extends BaseRecyclerAdapter<PackageGoodsItem> {


    /**
     * Takes a List where the sibling adapters take a Collection; it is handed straight to the base
     * constructor.
     */
    public GoodsDetailPackageImageAdapter(RecyclerView v, List<PackageGoodsItem> datas,
                                          int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }


    @Override
    public void convert(BaseRecyclerHolder holder, PackageGoodsItem item, int position,
                        boolean isScrolling) {
        // The item's attribute image path is appended to the fixed server address.
        String url = "http://www.mall.example:8090/" + item.getAttributeImage();
        if (TextUtils.isEmpty(url)) {
        }
        // The default image shows while loading and stays if the load fails.
        Picasso.with(context).load(url)
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.iv_goods_pic));
        // The "+" separator is hidden after the last item
        if (position == (realDatas.size() - 1)) {
            // realDatas is the list held by the base adapter. With 3 items, positions 0 and 1 show
            // "+", and position 2 hides it with INVISIBLE, so the slot keeps its width.
            holder.setViewVisibility(R.id.tv_add, View.INVISIBLE);
        } else {
            // Shown again because a recycled holder may come from the last position, where it was
            // hidden.
            holder.setViewVisibility(R.id.tv_add, View.VISIBLE);
        }
    }

    /**
     * Empty body, so partial payload updates change nothing.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, PackageGoodsItem item, int position,
                            List<Object> payloads, boolean isScrolling) {

    }
}
