/*
 * Binds goods items into a seller's goods-management list, showing the thumbnail, name, formatted
 * price and a status area chosen from the item's release status. Delist, list and
 * package-management taps are forwarded to an optional GoodsManagerListener with the row position
 * and item, and tapping the image opens the product detail screen. A per-row checkbox toggles the
 * checked flag stored on the GoodsItem itself, so the choice survives holder recycling. The
 * supportAllPutAway flag, set from outside, switches listed rows from the delist control to that
 * checkbox.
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
import com.zenmelia.sgsbmall.view.store.productdetail.ProductDetailActivity;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class GoodsManagerAdapter extends BaseRecyclerAdapter<GoodsItem> {
    /**
     * Optional receiver of row actions; while it is null, the delist, list and package taps do
     * nothing.
     */
    private GoodsManagerListener goodsManagerListener;
    /**
     * When true, listed rows show the selection checkbox in place of the delist panel; the setter
     * does not notify the adapter, so a change shows only on the next bind.
     */
    private boolean supportAllPutAway=false;

    public GoodsManagerAdapter(RecyclerView recyclerView, Collection<GoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);
    }

    public void setGoodsManagerListener(GoodsManagerListener goodsManagerListener) {
        this.goodsManagerListener = goodsManagerListener;
    }

    /**
     * Each callback receives the position and item captured when the row was last bound.
     */
    public interface GoodsManagerListener {
        void soldoutGood(int pos, GoodsItem item);

        void putawayGood(int pos, GoodsItem item);

        void productPackageManagement(int pos, GoodsItem item);//商品套餐管理
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, GoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final GoodsItem item, final int position, boolean isScrolling) {
        Picasso.with(context).load(item.getThumbnailImage()).placeholder(R.mipmap.default_image_318_318).error(R.mipmap.default_image_318_318).into((ImageView) holder.getView(R.id.imageview_product_item));
        holder.setText(R.id.textview_product_name_item, item.getGoodsName());
        holder.setText(R.id.textview_product_price_item, StringUtils.formatCNY(item.getPrice()));
        // The status is held as a string, so it is compared with the string form of the int
        // constant; equals is called on the status, which therefore must not be null here.
        if (item.getReleaseStatus().equals(String.valueOf(Constants.RELEASE_STATUS_PUTAWAY))) {// =1 为已上架
            holder.setViewVisibility(R.id.rl_putaway, View.GONE);
            holder.setViewVisibility(R.id.rl_soldout, View.VISIBLE);
            // These branches override the delist-panel visibility set just above, so the final
            // state depends only on supportAllPutAway.
            if (supportAllPutAway) {
                holder.setViewVisibility(R.id.ck_select, View.VISIBLE);
                holder.setViewVisibility(R.id.rl_soldout,View.GONE);
            } else {
                holder.setViewVisibility(R.id.ck_select,View.GONE);
                holder.setViewVisibility(R.id.rl_soldout,View.VISIBLE);
            }
        } else {//非1状态都需要显示待上架或已下架
            // Any status other than listed shows the put-away panel and hides both the delist
            // panel and the checkbox; only statuses 0 and 2 set the label, so another value keeps
            // whatever text the recycled view last held.
            holder.setViewVisibility(R.id.rl_putaway, View.VISIBLE);
            holder.setViewVisibility(R.id.rl_soldout, View.GONE);
            holder.setViewVisibility(R.id.ck_select,View.GONE);
            if (item.getReleaseStatus().equals(String.valueOf(Constants.RELEASE_STATUS_TO_PUTAWAY))){// =0 为待上架
                holder.setText(R.id.textview_status_item, "待上架");
            } else if (item.getReleaseStatus().equals(String.valueOf(Constants.RELEASE_STATUS_SOLDOUT))) {// =2 为已下架
                holder.setText(R.id.textview_status_item, "已下架");
            }
        }
        holder.setClickListener(R.id.imageview_product_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the item's release id, passing true and 1 through
                // unchanged.
                context.startActivity(ProductDetailActivity.getCallingIntent(context, item.getReleaseId(), true, 1));
            }
        });
        holder.setClickListener(R.id.imageview_product_soldout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsManagerListener != null) {
                    goodsManagerListener.soldoutGood(position, item);
                }
            }
        });
        holder.setClickListener(R.id.imageview_product_putaway, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsManagerListener != null) {
                    goodsManagerListener.putawayGood(position, item);
                }
            }
        });
        //商品套餐管理
        holder.setClickListener(R.id.tv_product_package_management, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsManagerListener != null) {
                    goodsManagerListener.productPackageManagement(position, item);
                }
            }
        });
        // The checkbox is set from the item on every bind because a recycled holder may still show
        // the previous item's state.
        if(item.isChecked()){
            holder.setCheckBox(R.id.ck_select,true);
        } else {
            holder.setCheckBox(R.id.ck_select,false);
        }
        // The checkbox and its surrounding container both route to the same toggle, so a tap on
        // either flips the item.
        holder.setClickListener(R.id.ck_select, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selcetCheck(item,holder,position);
            }
        });
        holder.setClickListener(R.id.rl_check, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selcetCheck(item,holder,position);
            }
        });
    }

    /**
     * Flips the checkbox and the item's checked flag together, then requests a rebind of that
     * position so convert redraws the row from the updated flag; for example an unchecked item at
     * position 3 becomes checked and row 3 is rebound.
     */
    private void selcetCheck(GoodsItem item, BaseRecyclerHolder holder, int position) {
        if(item.isChecked()){
            holder.setCheckBox(R.id.ck_select,false);
            item.setChecked(false);
            notifyItemChanged(position);
        } else {
            holder.setCheckBox(R.id.ck_select,true);
            item.setChecked(true);
            notifyItemChanged(position);
        }
    }

    public boolean isSupportAllPutAway() {
        return supportAllPutAway;
    }

    public void setSupportAllPutAway(boolean supportAllPutAway) {
        this.supportAllPutAway = supportAllPutAway;
    }
}
