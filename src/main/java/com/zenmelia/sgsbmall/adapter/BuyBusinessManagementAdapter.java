/*
 * Binds each RefundListByConsumerIdEntity into a recycled RecyclerView row, using the same view
 * ids as BusinessManagementAdapter. It hides one section and sets no time or order-number fields.
 * convert fills the goods, attribute and shop texts, colors the status label by refund status, and
 * loads the goods image and the shop icon. Two click targets forward the bound position to two
 * separate listeners, and both must be set before their target is tapped.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldata.entity.RefundListByConsumerIdEntity;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.OrderStatusUtils;

import java.util.Collection;
import java.util.List;

public class BuyBusinessManagementAdapter extends BaseRecyclerAdapter<RefundListByConsumerIdEntity> {
    OnItemClickListener onItemClickListener;
    /**
     * Receives taps on business_mangement_lin, kept apart from onItemClickListener, which gets
     * taps on the button.
     */
    OnItemClickListeners onItemClickListenersl;
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public OnItemClickListeners getOnItemClickListenersl() {
        return onItemClickListenersl;
    }
    public void setOnItemClickListenersl(OnItemClickListeners onItemClickListenersl) {
        this.onItemClickListenersl = onItemClickListenersl;
    }
    public BuyBusinessManagementAdapter(RecyclerView view, Collection<RefundListByConsumerIdEntity> datas, int itemLayoutId) {
        super(view, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final RefundListByConsumerIdEntity item, final int position, boolean isScrolling) {
        // Hidden on every bind, so this section never appears in this list whatever its visibility
        // in the layout.
        holder.getviews(R.id.business_mangement_lay).setVisibility(View.GONE);
       holder.setText(R.id.business_mangement_text,item.getGoodsName());
      
        holder.setClickListener(R.id.business_mangement_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button taps pass only the position captured at bind time; view and item arrive
                // as null.
                onItemClickListener.onItemClick(null, null, position);
            }
        });
        holder.setClickListener(R.id.business_mangement_lin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setOnItemClickListenersl was never called, this tap throws a
                // NullPointerException.
                onItemClickListenersl.onItemClicks(null, null, position);
            }
        });
        Picasso.with(context).load("http://images.example:8090/" + item.getGoodsImage()).error(R.drawable.bg_img2x).into((ImageView) holder.getviews(R.id.business_mangement_pic));
        holder.setText(R.id.business_mangement_content,item.getGoodsName());
        holder. setText(R.id.business_mangement_content_te,item.getAttributeName());
        // Overwrites the goods name set at the top of convert, so this label ends up showing the
        // shop name.
        holder.setText(R.id.business_mangement_text,item.getShopName());
        TextView tv= (TextView) holder.getviews(R.id.business_mangement_text_time);
        // The colors follow the same mapping as the other adapter: 6 is green, 0 is grey, and any
        // other value, such as 2, is red; the label text comes from BuyInspect.
        if(item.getRefundStatus()==6){
            tv.setTextColor(context.getResources().getColor(R.color.green_second));
        }else if(item.getRefundStatus()==0){
            tv.setTextColor(context.getResources().getColor(R.color.divider_grey));
        }else {
            tv.setTextColor(context.getResources().getColor(R.color.red_comment));}
        holder.setText(R.id.business_mangement_text_time,OrderStatusUtils.BuyInspect(item.getRefundStatus()));

        // The shop icon falls back to its own error drawable when the image cannot be loaded.
        Picasso.with(context).load("http://images.example:8090/" + item.getIcon()).error(R.drawable.ic_shangjia2x).into((ImageView) holder.getviews(R.id.business_mangement_im));
        
    }
    /**
     * Partial updates with payloads leave the row unchanged; all binding happens in convert.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, RefundListByConsumerIdEntity item, int position, List<Object> payloads, boolean isScrolling) {

    }
    /**
     * A second callback type, so a row can report two different taps; this adapter calls
     * onItemClicks with a null view, a null item and the row position.
     */
    public interface OnItemClickListeners {
        public void onItemClicks(View view, Object item, int position);
    }
}
