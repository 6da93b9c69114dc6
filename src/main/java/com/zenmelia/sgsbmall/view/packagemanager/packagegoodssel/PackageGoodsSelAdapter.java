/*
 * Binds GoodsItem rows for the list of goods that can be picked for a package. Each row loads its
 * thumbnail with Picasso and shows the goods name and the price formatted as CNY. A tap on the
 * row's property-select control is reported to an IPackageGoodsSelAdd callback along with the item
 * and its position. refreshItem does nothing.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class PackageGoodsSelAdapter extends BaseRecyclerAdapter<GoodsItem> {

    public PackageGoodsSelAdapter(RecyclerView recyclerView, Collection<GoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    public IPackageGoodsSelAdd getIPackageGoodsSelAdd() {
        return mIPackageGoodsSelAdd;
    }

    public void setIPackageGoodsSelAdd(IPackageGoodsSelAdd IPackageGoodsSelAdd) {
        mIPackageGoodsSelAdd = IPackageGoodsSelAdd;
    }

    /**
     * An optional callback. While it is null, taps on the select control are ignored.
     */
    private IPackageGoodsSelAdd mIPackageGoodsSelAdd;
    @Override
    public void convert(BaseRecyclerHolder holder, GoodsItem item, int position, boolean isScrolling) {
        // fit() sizes the image to the ImageView's bounds. The default background shows both while
        // the image loads and when loading fails. The thumbnail path is appended to a fixed image
        // host.
        Picasso.with(context)
                .load("http://images.example:8090/" + item.getThumbnailImage())
                .fit()
                .placeholder(R.mipmap.bg_img_default)
                .error(R.mipmap.bg_img_default)
                .into((ImageView) holder.getView(R.id.iv_goods_pic));
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        holder.setText(R.id.tv_goods_unipprice, StringUtils.formatCNY(item.getPrice()));
        // A new listener is set on each bind and captures that bind's item and position, so the
        // callback receives the position from the most recent bind of this row.
        holder.setClickListener(R.id.tv_goods_property_sel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIPackageGoodsSelAdd != null) {
                    mIPackageGoodsSelAdd.add(item, position);
                }
            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }


    /**
     * Implemented by the owner of the list to receive the chosen item and its adapter position.
     */
    public interface IPackageGoodsSelAdd{
        void add(GoodsItem item,int position);
    }
}
