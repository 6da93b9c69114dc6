/*
 * Binds profit records into rows showing the serial number, payment time, payment method with its
 * icon, and the amount. The payment method code chooses the icon, the method text and a first
 * amount color. After that, the order-or-refund flag chooses the amount color again and the label
 * shown before the number. For flags 1 and 0 the second color replaces the first.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.QueryProfitUserListVO;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class RevenueManagementAdapter extends BaseRecyclerAdapter<QueryProfitUserListVO>{
    public RevenueManagementAdapter(RecyclerView recyclerView, Collection<QueryProfitUserListVO> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, QueryProfitUserListVO item, int position, List<Object> payloads, boolean isScrolling) {

    }
    @Override
    public void convert(BaseRecyclerHolder holder, QueryProfitUserListVO item, int position, boolean isScrolling) {

        holder.setText(R.id.revenue_nuber  , item.getBusinessNo()  );//流水编号
        holder.setText(R.id.revenue_time   , item.getOrderTime()   );//支付时间
        String payType="";
        // tv is the amount view; it is colored here by payment method before its text is set
        // below.
        TextView tv = (TextView) holder.getviews(R.id.revenue_money);
        //支付方式(1微信支付，2支付宝支付）
        if(item.getPaymentMethod()==1){
            payType="微信支付";
            //设置支付方式图片
            Picasso.with(context).load(R.drawable.ic_wechat_pay2x)
                    .fit().into((ImageView) holder.getviews(R.id.revenue_type_im));
            //设置金额颜色
            tv.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.setText(R.id.revenue_type     , payType   );//支付方式
        }else if (item.getPaymentMethod()==2){
            payType="支付宝支付";
            //设置金额颜色
            tv.setTextColor(context.getResources().getColor(R.color.green_darker));
            //设置支付方式图片
            Picasso.with(context).load(R.drawable.ic_alipay_x)
                    .fit().into((ImageView) holder.getviews(R.id.revenue_type_im));
            holder.setText(R.id.revenue_type     , payType   );//支付方式
        }else{
            // Any other payment code cancels a pending icon load for this recycled view and clears
            // the image. This way an icon from an earlier row neither stays nor arrives late.
            ImageView typeIm = (ImageView) holder.getviews(R.id.revenue_type_im);
            Picasso.with(context).cancelRequest(typeIm);
            typeIm.setImageDrawable(null);
        }
        // This runs for every payment code. When the code is neither 1 nor 2, payType is still
        // empty, so the method text is cleared instead of keeping a recycled row's value.
        holder.setText(R.id.revenue_type     , payType   );//支付方式

        // Concatenating with an empty string turns the price into text, whatever its type.
        holder.setText(R.id.revenue_money  , item.getOrderPrice()+""  );//支付金额
        //是否是订单(1订单，0退款单)
        if(item.getSelectOrder()==1){
            //设置金额颜色
            holder.setTextColor(R.id.revenue_money,context.getResources().getColor(R.color.text_red));
            // Order rows label the number as an order number, and the amount color set just above
            // replaces the one chosen from the payment method.
            holder.setText(R.id.revenue_nuber_tv, "订单编号:");
        }else if(item.getSelectOrder()==0){
            //设置金额颜色
            holder.setTextColor(R.id.revenue_money,context.getResources().getColor(R.color.emerald_lighter));
            // Refund rows label the number as a refund number. A flag other than 1 or 0 leaves
            // both this label and the payment-based color as they were.
            holder.setText(R.id.revenue_nuber_tv,"退款单号:");
        }


    }
}
