/*
 * Maps order status and refund status codes to Chinese display text, and order status to a color
 * resource for lists. The buyer and seller refund texts agree for codes 0–2, 5 and 6 but differ at
 * 3 and 4. Unknown codes give an empty string for order text, null for refund text and the default
 * color for order color.
 */
package com.zenmelia.sgsbmall.util;

import android.support.annotation.ColorRes;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;

public class OrderStatusUtils {
    /**
     * Switches on the Constants order-status codes; any other value returns an empty string.
     */
    public final static String getOrderStatusDes(int orderStatus) {
        String statusDes = "";
        switch (orderStatus) {
            case Constants.ORDER_STATUS_WAITPAY:
                statusDes = "订单待付款";
                break;
            case Constants.ORDER_STATUS_DAIFAHUO:
                statusDes = "订单待发货";
                break;
            case Constants.ORDER_STATUS_DAISHOUHUO:
                statusDes = "订单已发货";
                break;
            case Constants.ORDER_STATUS_DAIPINGJIA:
                statusDes = "订单待评价";
                break;
            case Constants.ORDER_STATUS_DONE:
                statusDes = "订单已完成";
                break;
            case Constants.ORDER_STATUS_CANCLED:
                statusDes = "订单已取消";
                break;
        }
        return statusDes;
    }

    public @ColorRes final static int getOrderStatusColor(int orderStatus) {
        // Starts from the default color; only ORDER_STATUS_DAISHOUHUO and ORDER_STATUS_DAIPINGJIA
        // get their own colors.
        int statusColor = R.color.multiple_image_select_primary;
        switch (orderStatus) {
            case Constants.ORDER_STATUS_DAISHOUHUO:
                statusColor = R.color.green_second;
                break;
            case Constants.ORDER_STATUS_DAIPINGJIA:
                statusColor = R.color.blue_lighter;
                break;
        }
        return statusColor;
    }

    /**
     * Buyer-side refund text for codes 0–6; any other code returns null, so callers must handle
     * null before display.
     */
    public static String BuyInspect(int refundStatus) {
        String statusDes = null;
        switch (refundStatus) {
            case 0:
                statusDes = "退款关闭";
                break;
            case 1:
                statusDes = "等待审批";
                break;
            case 2:
                statusDes = "申请不通过";
                break;
            // At code 3 the buyer sees the request approved, while SellInspect shows the seller
            // waiting for the buyer to mail the goods.
            case 3:
                statusDes = "申请通过";
                break;
            case 4:
                statusDes = "等待卖家验收包裹";
                break;
            case 5:
                statusDes = "等待退款";
                break;
            case 6:
                statusDes = "退款成功";
                break;
        }
        return statusDes;
    }

    /**
     * Seller-side refund text for the same 0–6 codes; any other code returns null.
     */
    public static String SellInspect(int refundStatus) {
        String statusDes = null;
        switch (refundStatus) {
            case 0:
                statusDes = "退款关闭";
                break;
            case 1:
                statusDes = "等待审批";
                break;
            case 2:
                statusDes = "申请不通过";
                break;
            case 3:
                statusDes = "等待买家邮寄商品";
                break;
            case 4:
                // At code 4 the seller sees awaiting receipt, where the buyer sees waiting for the
                // seller to inspect the parcel.
                statusDes = "待收货";
                break;
            case 5:
                statusDes = "等待退款";
                break;
            case 6:
                statusDes = "退款成功";
                break;
        }
        return statusDes;
    }
}
