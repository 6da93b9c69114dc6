/*
 * Binds shop records into rows with the name, logo, a type label, the goods count and a button
 * that opens the shop. The button passes the row's StoreItem to the StoreListListener, which is
 * optional and ignored while unset.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class StoreListAdapter extends BaseRecyclerAdapter<StoreItem> {
    private StoreListListener storeListListener;

    public StoreListAdapter(RecyclerView recyclerView, Collection<StoreItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    public void setStoreListListener(StoreListListener storeListListener) {
        this.storeListListener = storeListListener;
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, StoreItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, final StoreItem item, int position, boolean isScrolling) {
        //商铺名称
        if (!StringUtils.isEmpty(item.getShopName())) {
            holder.setText(R.id.textview_store_name_item, item.getShopName());
        } else {
            holder.setText(R.id.textview_store_name_item, "");
        }
        // 商铺头像
        Picasso.with(context).load("http://mall.example:8090/" + item.getShopLogo()).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.avatarview_store_item));

        // 商铺类别
        if (item.getType().equals("2")) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_geren);
        } else if (item.getType().equals("4")) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_gongzuoshi);
        } else if (item.getType().equals("1")) {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_pingtai);
        } else {
            holder.setImageResource(R.id.imageview_store_type_item, R.mipmap.label_shangjia);
        }


        // 商铺商品数
        holder.setText(R.id.textview_store_product_count_item, "共" + item.getGoodsQty() + "件商品");
        //查看商品
        holder.getView(R.id.textview_jumpto_store_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeListListener != null) {
                    storeListListener.jumpStore(item);
                }
            }
        });
    }

    public interface StoreListListener {
        void jumpStore(StoreItem item);
    }
}
