/*
 * Binds each BusinessRefundListItem into a recycled RecyclerView row. The base adapter calls
 * convert for each row. convert fills the goods, nickname, attribute, order and refund texts,
 * colors the status label by refund status and trims the creation time. It also loads two remote
 * images and wires the row's button to a listener that the host sets beforehand. Payload refreshes
 * leave the row as it is.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.BusinessRefundListItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.OrderStatusUtils;

import java.util.Collection;
import java.util.List;

public class BusinessManagementAdapter extends BaseRecyclerAdapter<BusinessRefundListItem> {
    /**
     * Receives button clicks; it stays null until setOnItemClickListener is called, so a click
     * before that throws a NullPointerException.
     */
    OnItemClickListener onItemClickListener;
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BusinessManagementAdapter(RecyclerView view, Collection<BusinessRefundListItem> datas, int itemLayoutId) {
        super(view, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final BusinessRefundListItem item, final int position, boolean isScrolling) {
        holder.setText(R.id.business_mangement_text,item.getGoodsName());
        holder.setClickListener(R.id.business_mangement_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position captured when this row was bound reaches the listener; view
                // and item are passed as null, so the handler must look the record up by position.
                onItemClickListener.onItemClick(null,null,position);
            }
        }); 
        holder.setText(R.id.business_mangement_content,item.getGoodsName());
          // This replaces the goods name set at the top of convert, so the label ends up showing
          // the nickname.
          holder.setText(R.id.business_mangement_text,item.getNickname());
        TextView tv= (TextView) holder.getviews(R.id.business_mangement_text_time);
        // Status 6 turns the label green, 0 turns it grey, and any other value, such as 3 or -1,
        // turns it red; the label's text comes from OrderStatusUtils.SellInspect below.
        if(item.getRefundStatus()==6){
            tv.setTextColor(context.getResources().getColor(R.color.green_second));
        }else if(item.getRefundStatus()==0){
            tv.setTextColor(context.getResources().getColor(R.color.divider_grey));
        }else {
            tv.setTextColor(context.getResources().getColor(R.color.red_comment));}
        holder. setText(R.id.business_mangement_content_te,item.getAttributeName());
        holder.setText(R.id.business_mangement_text_time,OrderStatusUtils.SellInspect(item.getRefundStatus()));
        // With a null or empty createTime this view is cleared so no text from an earlier binding
        // of this recycled holder remains.
        if(!TextUtils.isEmpty(item.getCreateTime())){
            // drop the last three characters of the creation time
            String time=item.getCreateTime().substring(0,item.getCreateTime().length()-3);
            // For a 10-character createTime, time holds its first 7 characters; a non-empty value
            // shorter than three characters makes substring throw.
            holder. setText(R.id.business_mangement_return_time,time);
        }else {
            holder. setText(R.id.business_mangement_return_time,"");
        }
        holder. setText(R.id.business_mangement_order_number,item.getOrdersSubNumber());

        // Concatenating with an empty string turns the refund number into text; a null reference
        // would show as the word null.
        holder.setText(R.id.business_mangement_return_number,item.getRefundNo()+"");
        // Each image path is appended to a fixed host prefix; if loading fails, Picasso shows the
        // given error drawable instead, for the goods picture here and the avatar on the next
        // line.
        Picasso.with(context).load("http://images.example:8090/" + item.getGoodsImage()).error(R.drawable.bg_img2x).into((ImageView) holder.getviews(R.id.business_mangement_pic));
        Picasso.with(context).load("http://images.example:8090/" + item.getIcon()).error(R.mipmap.comment_head_default).into((ImageView) holder.getviews(R.id.business_mangement_im));

    }
    /**
     * Partial updates with payloads bind nothing here; row content is set only in convert.
     */
    @Override
    public void refreshItem(BaseRecyclerHolder holder, BusinessRefundListItem item, int position, List<Object> payloads, boolean isScrolling) {

    }
}
