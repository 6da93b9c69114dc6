/*
 * Binds the main good's SKU options as a single-choice checkbox list and reports each click to a
 * listener. A click marks only the tapped item as selected across realDatas and refreshes the
 * whole list, so every checkbox is rebound from its item's sel flag. After that it calls the
 * GoodsSkuItemSelect listener, if one has been set.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

/**
 * 配约管理--套餐管理--主商品sku2列表Adapter
 */
public class GoodsSkuItem2Adapter extends BaseRecyclerAdapter<GoodsSkuItem> {
    /**
     * Optional; the click handler skips the callback while this is null.
     */
    private GoodsSkuItemSelect mGoodsSkuItemSelect;

    public GoodsSkuItem2Adapter(RecyclerView recyclerView, Collection<GoodsSkuItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    public GoodsSkuItemSelect getGoodsSkuItemSelect() {
        return mGoodsSkuItemSelect;
    }

    public void setGoodsSkuItemSelect(GoodsSkuItemSelect goodsSkuItemSelect) {
        mGoodsSkuItemSelect = goodsSkuItemSelect;
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final GoodsSkuItem item, int position, boolean isScrolling) {
        holder.setText(R.id.tv_goods_master_attribute, item.getAttributeName() + "：" + item.getAttributeValue());

        //监听商品属性checkbox,每次只能选择一个
        holder.setClickListener(R.id.ck_goods_master_attribute, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect ends up true only when the tapped item was not selected before the
                // click; tapping the already selected item keeps it selected and reports false.
                boolean isSelect = false;
                if (item.isSel()) {
                    holder.setCheckBox(R.id.ck_goods_master_attribute, true);
                    resetSelStatus(item, true);
                } else {
                    holder.setCheckBox(R.id.ck_goods_master_attribute, true);
                    resetSelStatus(item, true);
                    isSelect = true;
                }

                if (mGoodsSkuItemSelect != null) {
                    mGoodsSkuItemSelect.setGoodsSkuItemSelect(item,isSelect);
                }
            }
        });

        //按选择状态显示商品属性checkbox
        if (item.isSel()) {
            // Rebinding from the sel flag on every bind keeps recycled rows from showing a stale
            // checkbox state.
            holder.setCheckBox(R.id.ck_goods_master_attribute,true);
        } else {
            holder.setCheckBox(R.id.ck_goods_master_attribute,false);
        }
    }

    private void resetSelStatus(GoodsSkuItem item, boolean isSelc) {
        //重置商品属性选择状态
        if (isSelc) {
            for (GoodsSkuItem goodsSkuItem2 : realDatas) {
                // Matches by reference, so only the instance that was tapped becomes selected; an
                // equal but distinct object is cleared like the rest.
                if (goodsSkuItem2 == item) {
                    goodsSkuItem2.setSel(true);
                } else {
                    goodsSkuItem2.setSel(false);
                }
            }
            // Rebinds every row, which is how the previously checked box gets unchecked.
            notifyDataSetChanged();
        }
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsSkuItem item, int position, List<Object> payloads, boolean isScrolling) {
    }

    //商品属性回调
    interface GoodsSkuItemSelect{
        /**
         * Receives the tapped SKU and whether it was newly selected; PackageAddFragment implements
         * it to switch the main good's price and picture.
         */
        void setGoodsSkuItemSelect(GoodsSkuItem mGoodsSkuItem, boolean isSel);
    }

}
