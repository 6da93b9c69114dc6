/*
 * Renders sub-orders in a list built on BaseRecyclerAdapter, filling each row in convert with the
 * order number, item count, total, the first goods line's image and name, and a status label whose
 * text and colour depend on getOrdersStatus. orderStatusChane uses the same status to choose which
 * of six action layouts is visible, and the buttons in them forward taps to an OrderItemListener
 * with the bound position and item. Because holders are recycled, the views that change with
 * status are set again on every bind.
 */
package com.zenmelia.sgsbmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.BaseRecyclerHolder;
import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.StringUtils;

import java.util.Collection;
import java.util.List;

public class OrderItemAdapter extends BaseRecyclerAdapter<SubOrderItem> {

    /**
     * Receives the action button taps; null until setOrderItemListener is called, and until then
     * taps do nothing.
     */
    private OrderItemListener orderItemListener;

    public void setOrderItemListener(OrderItemListener orderItemListener) {
        this.orderItemListener = orderItemListener;
    }

    /**
     * Construction is handed to BaseRecyclerAdapter; convert and refreshItem below override its
     * per-row callbacks.
     */
    public OrderItemAdapter(RecyclerView v, Collection<SubOrderItem> datas, int itemLayoutId) {
        super(v, datas, itemLayoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final SubOrderItem item, final int position, boolean isScrolling) {
        holder.setText(R.id.tv_orderno_item, "订单编号：" + item.getOrdersSubNumber());
        // The count is formatted with %d into the label, e.g. 3 goods gives 共3件商品 实付款：.
        holder.setText(R.id.tv_product_count_item, String.format("共%d件商品 实付款：", item.getOrdersSubQty()));
        // The first goods line's image is used only when the list exists, is non-empty and its
        // path is non-empty; here the path is loaded as given, with no server prefix.
        if (item.getOrderSubItemVo() != null&&item.getOrderSubItemVo().size()>0&&!TextUtils.isEmpty(item.getOrderSubItemVo().get(0).getAttributeImage())) {
            Picasso.with(context).load(item.getOrderSubItemVo().get(0).getAttributeImage()).placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into((ImageView) holder.getView(R.id.iv_order_item));
        } else {
            // Cancelling first stops an earlier load for this recycled ImageView from replacing
            // the default image when it completes.
            Picasso.with(context).cancelRequest((ImageView) holder.getView(R.id.iv_order_item));
            holder.setImageResource(R.id.iv_order_item, R.mipmap.bg_img_default);
        }
        // Same guard for the name; the empty-string branch clears text left from the row's
        // previous order.
        if (item.getOrderSubItemVo() != null&&item.getOrderSubItemVo().size()>0&&!StringUtils.isEmpty(item.getOrderSubItemVo().get(0).getGoodsName())) {
            holder.setText(R.id.tv_order_name, item.getOrderSubItemVo().get(0).getGoodsName());
        } else {
            holder.setText(R.id.tv_order_name, "");
        }

        // Sets the action layouts before the status label below; both read the same status on
        // their own.
        orderStatusChane(holder, item);

         // Reset to visible on every bind because the ORDER_STATUS_DONE branch hides it, and a
         // recycled row would otherwise keep it hidden for the next order.
         holder.setViewVisibility(R.id.tv_order_status_item, View.VISIBLE);
         // Each status sets both the label text and its colour, so a recycled row does not keep
         // the previous order's colour.
         if (item.getOrdersStatus() == Constants.ORDER_STATUS_CANCLED) {
            holder.setText(R.id.tv_order_status_item, "已取消");
            holder.setTextColor(R.id.tv_order_status_item, context.getResources().getColor(R.color.text_primary_black));
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_WAITPAY) {
             holder.setText(R.id.tv_order_status_item, "待付款");
            holder.setTextColor(R.id.tv_order_status_item, context.getResources().getColor(R.color.text_red));
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAIFAHUO) {
             holder.setText(R.id.tv_order_status_item, "待发货");
            holder.setTextColor(R.id.tv_order_status_item, context.getResources().getColor(R.color.orange_lighter));
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAISHOUHUO) {
            holder.setText(R.id.tv_order_status_item, "待收货");
            holder.setTextColor(R.id.tv_order_status_item, context.getResources().getColor(R.color.green_second));
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAIPINGJIA) {
             holder.setText(R.id.tv_order_status_item, "待评价");
            holder.setTextColor(R.id.tv_order_status_item, context.getResources().getColor(R.color.blue_lighter));
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DONE) {
             holder.setViewVisibility(R.id.tv_order_status_item, View.GONE);
        }
        // Subtotal price formatted with StringUtils.formatCNY.
        holder.setText(R.id.tv_totalfee_item, StringUtils.formatCNY(item.getOrdersSubTotalPrice()));
        // Click handlers are attached again on each bind so they capture this bind's position and
        // item; each one does nothing while no listener is set.
        holder.setClickListener(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.pay(position, item);
                }
            }
        });
        holder.setClickListener(R.id.tv_confirm_shouhuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.querenshouhuo(position, item);
                }
            }
        });
        // The two video buttons are toggled in the ORDER_STATUS_DAIPINGJIA and ORDER_STATUS_DONE
        // branches respectively, and both call seeVedio with the item only.
        holder.setClickListener(R.id.tv_pg_course_vedio, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.seeVedio(item);
                }
            }
        });
        holder.setClickListener(R.id.tv_course_vedio_course, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.seeVedio(item);
                }
            }
        });
        holder.setClickListener(R.id.tv_qupingjia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.pingjia(position, item);
                }
            }
        });
        // tv_delete and tv_cancel_delete both route to delete with the same position and item.
        holder.setClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.delete(position, item);
                }
            }
        });
        holder.setClickListener(R.id.tv_cancel_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderItemListener != null) {
                    orderItemListener.delete(position, item);
                }
            }
        });

    }

    @Override
    public void refreshItem(BaseRecyclerHolder holder, SubOrderItem item, int position, List<Object> payloads, boolean isScrolling) {

    }

    /**
     * Shows the action layout that matches the order status and hides the other five; an
     * ORDER_STATUS_CANCLED order hides all six. For example, an ORDER_STATUS_DAISHOUHUO order
     * leaves only layout_daishouhuo visible. A video button is shown only when getVideoStatus
     * equals Constants.VIDEO_STATUS_HAS, and each one is touched only in the branch that owns it.
     */
    private void orderStatusChane(BaseRecyclerHolder holder, SubOrderItem item) {
        if (item.getOrdersStatus() == Constants.ORDER_STATUS_CANCLED) {//"已取消"
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.GONE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.GONE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.GONE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.GONE);
            holder.setViewVisibility(R.id.layout_done, View.GONE);
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_WAITPAY) {//"待付款"
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.GONE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.GONE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.GONE);
            holder.setViewVisibility(R.id.layout_done, View.GONE);
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAIFAHUO) {//"待发货"
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.GONE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.GONE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.GONE);
            holder.setViewVisibility(R.id.layout_done, View.GONE);
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAISHOUHUO) {//"待收货"
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.GONE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.GONE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.GONE);
            holder.setViewVisibility(R.id.layout_done, View.GONE);
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DAIPINGJIA) {// "待评价"
            // Both outcomes set the visibility, so a recycled row does not keep the previous
            // order's video button state.
            if (Constants.VIDEO_STATUS_HAS == item.getVideoStatus()) {
                holder.setViewVisibility(R.id.tv_pg_course_vedio, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.tv_pg_course_vedio, View.GONE);
            }
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.GONE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.GONE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.GONE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.VISIBLE);
            holder.setViewVisibility(R.id.layout_done, View.GONE);
        } else if (item.getOrdersStatus() == Constants.ORDER_STATUS_DONE) {//"已完成"
            if (Constants.VIDEO_STATUS_HAS == item.getVideoStatus()) {
                holder.setViewVisibility(R.id.tv_course_vedio_course, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.tv_course_vedio_course, View.GONE);
            }
            holder.setViewVisibility(R.id.layout_canceled, View.GONE);
            holder.setViewVisibility(R.id.layout_wait_pay, View.GONE);
            holder.setViewVisibility(R.id.layout_daifahuo, View.GONE);
            holder.setViewVisibility(R.id.layout_daishouhuo, View.GONE);
            holder.setViewVisibility(R.id.layout_qupingjia, View.GONE);
            holder.setViewVisibility(R.id.layout_done, View.VISIBLE);
        }
    }

    /**
     * Callbacks for the row buttons; position is the adapter position at bind time, and seeVedio
     * receives only the item.
     */
    public interface OrderItemListener {
        void pay(final int position, final SubOrderItem item);

        void querenshouhuo(final int position, final SubOrderItem item);

        void pingjia(final int position, final SubOrderItem item);

        void delete(final int position, final SubOrderItem item);

        void cancelOrdelete(int position, SubOrderItem item);

        void seeVedio(SubOrderItem item);
    }
}
