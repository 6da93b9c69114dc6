/*
 * Lists PayWayItem entries as rows with an icon, a name and a checkbox set from isCheck, and
 * reports checkbox taps to a PayWayCheckLintener with the position and item. The adapter never
 * writes isCheck; changing the selection is left to the listener, and refreshItem then sets only
 * the checkbox from the item.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class PayWayAdapter extends BaseRecyclerAdapter<PayWayItem> {

    private PayWayCheckLintener payWayCheckLintener;

    public PayWayAdapter(RecyclerView v, Collection<PayWayItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    public void setPayWayCheckLintener(PayWayCheckLintener payWayCheckLintener) {
        this.payWayCheckLintener = payWayCheckLintener;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final PayWayItem item, final int position, boolean isScrolling) {
        holder.setImageResource(R.id.imageview_pay_way_item, item.getIconResId());
        holder.setText(R.id.textview_pay_name, item.getName());
        holder.setCheckBox(R.id.checkbox_select_pay, item.isCheck());
        holder.setClickListener(R.id.checkbox_select_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Taps are dropped while no listener is set.
               if (payWayCheckLintener!=null){
                   payWayCheckLintener.payWayClick(position, item);
               }
            }
        });
    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, PayWayItem item, int position, List<Object> payloads, boolean isScrolling) {
         // Partial update: only the checkbox is set again from isCheck, and the icon and name stay
         // as last bound.
         holder.setCheckBox(R.id.checkbox_select_pay, item.isCheck());
    }


    public interface PayWayCheckLintener {
        void payWayClick(int position,PayWayItem item);
    }
}
