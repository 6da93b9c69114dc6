/*
 * Fills each seller sub-order row with the order number, the total goods quantity, the first goods
 * item's thumbnail and name, a status text and colour, and the sub-order price plus freight
 * formatted as CNY. The goods list may be null or empty, and each field falls back to a default in
 * that case.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

/**
 * 商家订单Adapter
 */
public abstract class BusinessOrderItemAdapter extends BaseRecyclerAdapter<BusinessSubOrderItem> {

    /**
     * Stored by setOrderItemListener. OrderItemListener declares no methods.
     */
    private OrderItemListener orderItemListener;

    public void setOrderItemListener(OrderItemListener orderItemListener) {
        this.orderItemListener = orderItemListener;
    }

    public BusinessOrderItemAdapter(RecyclerView v, Collection<BusinessSubOrderItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, BusinessSubOrderItem item, int position, boolean isScrolling) {

        holder.setText(R.id.tv_orderno_item,"订单编号："+item.getOrdersSubNumber());
        // Adds up the quantity of every goods line. For example, quantities 2 and 3 give "共5件商品
        // 实付款：". A null goods list gives 0.
        int goodsCounts=0;
        if (item.getListObj()!=null){
            for (BusinessSubOrderGoodsItem goodsBusiness :item.getListObj()){
                goodsCounts+=goodsBusiness.getQuantity();
            }
        }
        holder.setText(R.id.tv_product_count_item, String.format("共%d件商品 实付款：", goodsCounts));
        // Only the first goods item's thumbnail is loaded, appended to a fixed base URL; the
        // placeholder also covers load errors.
        if ((item.getListObj()!= null) && (item.getListObj().size() > 0) && (!StringUtils.isEmpty(item.getListObj().get(0).getThumbnailImage()))) {
            Picasso.with(context).load("http://www.mall.example:8090/" + item.getListObj().get(0).getThumbnailImage())
                    .placeholder(R.mipmap.bg_img_default)
                    .error(R.mipmap.bg_img_default)
                    .into((ImageView) holder.getView(R.id.iv_order_item));
        } else {
            // Cancels any pending load for this recycled ImageView, so a late image from an
            // earlier row cannot replace the default.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.iv_order_item));
            holder.setImageResource(R.id.iv_order_item, R.mipmap.bg_img_default);
        }
        if ((item.getListObj() != null) && (item.getListObj().size() > 0) && (!StringUtils.isEmpty(item.getListObj().get(0).getGoodsName()))) {
            holder.setText(R.id.tv_order_name,item.getListObj().get(0).getGoodsName());
        } else {
            holder.setText(R.id.tv_order_name,"");
        }
        // Grey is the default; only pending shipment turns red, and an unmatched status shows
        // empty text.
        int color = R.color.purple_grey;
        if (item.getOrdersStatus()==Constants.ORDER_BUSINESS_STATUS_DAIFAHUO){
            holder.setText(R.id.tv_order_status, "请及时寄送商品");
            color =R.color.red;
        }else if (item.getOrdersStatus()==Constants.ORDER_BUSINESS_STATUS_CONFIRM){
            holder.setText(R.id.tv_order_status, "等待买家确认收货");
        }else if (item.getOrdersStatus()==Constants.ORDER_BUSINESS_STATUS_FINISH){
            holder.setText(R.id.tv_order_status, "已完成");
        }else {
            holder.setText(R.id.tv_order_status, "");
        }
        // getColor resolves the resource id held in color to an actual colour value.
        holder.setTextColor(R.id.tv_order_status,context.getResources().getColor(color));
        // The amount shown is the sub-order price plus freight, added by CalculateUtils.add and
        // then formatted by StringUtils.formatCNY.
        holder.setText(R.id.tv_totalfee_item, StringUtils.formatCNY(CalculateUtils.add(item.getOrdersSubPrice(),item.getFreight())));

    }

    /**
     * Payload-based partial updates leave the row unchanged.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, BusinessSubOrderItem item, int position, List<Object> payloads, boolean isScrolling) {

    }



    // 订单项回调接口
    public interface OrderItemListener {

    }


}
