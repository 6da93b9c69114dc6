/*
 * Binds the returnable goods lines of an order into rows. Each row shows a thumbnail, name,
 * quantity, price and attribute value, plus one action button. The button's label and colors
 * depend on whether the line already has a refund. Taps on the button go to the OnClickReturn
 * given to setOnClickReturn, along with the row position. That listener must be set before rows
 * are shown, and it must look up the item itself to tell its two cases apart.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.sgsbmall.R;

import java.util.Collection;
import java.util.List;

public class ReturnListAdapter extends BaseRecyclerAdapter<BusinessSubOrderGoodsItem> {
    private OnClickReturn onClickReturn;
    public ReturnListAdapter(RecyclerView recyclerView, Collection<BusinessSubOrderGoodsItem> datas, int itemLayoutId) {
        super(recyclerView, datas, itemLayoutId);

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, BusinessSubOrderGoodsItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    @Override
    public void convert(BaseRecyclerHolder holder, BusinessSubOrderGoodsItem item, int position, boolean isScrolling) {
        ImageView im = holder.setImageByUrls(R.id.imageview_return_item);
        // The thumbnail path is relative, so it is appended to the mall server's base address. The
        // default image covers both loading and failure, and fit() scales the picture to the view.
        Picasso.with(context).load("http://mall.example:8090/" + item.getThumbnailImage()).
                placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default)
                .fit().into(im);
        holder.setText(R.id.textview_return_name_item, item.getGoodsName());
        // Quantity gets an "X" prefix, so 3 shows as "X3".
        holder.setText(R.id.return_text_number, "X" + item.getQuantity());
        holder.setText(R.id.return_text_money, item.getPrice());
        holder.setText(R.id.textview_return_comment_count_item, item.getGoodsAttributeValue());

        TextView return_but_item = (TextView) holder.getviews(R.id.return_but_item);
        // A non-zero refund id means a return already exists: the button shows the view-details
        // label in black on the light background. A zero id shows the apply-for-return label in
        // white on red.
        if (item.getRefundId() != 0) {
            return_but_item.setText("查看详情");
            return_but_item.setTextColor(context.getResources().getColor(R.color.black));
            return_but_item.setBackground(context.getResources().getDrawable(R.drawable.button_solid_corners_wri));
        } else {
            return_but_item.setText("申请退货");
            return_but_item.setTextColor(context.getResources().getColor(R.color.white));
            return_but_item.setBackground(context.getResources().getDrawable(R.drawable.button_solid_corners_red));
        }
        holder.setClickListener(R.id.return_but_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both button states report here with the position captured at bind time, and the
                // listener decides what to open.
                onClickReturn.refundsDetails(position, v);

            }
        });
    }

    public OnClickReturn getOnClickReturn() {
        return onClickReturn;
    }

    public void setOnClickReturn(OnClickReturn onClickReturn) {
        this.onClickReturn = onClickReturn;
    }

    public interface OnClickReturn {
        void refundsDetails(int position, View v);
    }
}
