/*
 * Fills the horizontal strip of goods pictures inside one package row. Picasso loads each item's
 * attribute image into a fit-to-view ImageView, and the same default image is used while loading
 * and on failure. A "+" text follows every picture but the last, so a package of three goods reads
 * as A + B + C.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.sgsbmall.R;

import java.util.List;

public class PackageImageAdapter extends BaseRecyclerAdapter<PackageGoodsItem> {
    public PackageImageAdapter(RecyclerView recyclerView, List<PackageGoodsItem> datas, int layoutId) {
        super(recyclerView, datas, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, PackageGoodsItem item, int position, boolean isScrolling) {
        // The item's image path is appended to a fixed base address before loading.
        Picasso.with(context).load("http://mall.example:8090/" + item.getAttributeImage())
                .placeholder(R.mipmap.default_image_318_318)
                .error(R.mipmap.default_image_318_318)
                .fit().into((ImageView) holder.getView(R.id.iv_goods_pic));

        // the "+" separator is hidden after the last image
        if (position == realDatas.size() - 1) {
            // With a single goods item, position 0 is already the last one, so no separator shows
            // at all.
            holder.setViewVisibility(R.id.tv_add, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.tv_add, View.VISIBLE);
        }
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PackageGoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
