package com.zenmelia.sgsbmall.view.order;

import com.google.gson.Gson;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.CartMerchant;
import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.JsonOrder;
import com.zenmelia.malldomain.entity.JsonOrderSub;
import com.zenmelia.malldomain.entity.JsonOrderSubItem;
import com.zenmelia.malldomain.entity.OrderLine;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.CalculateUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that turn goods, cart merchants and discover items into order display rows and
 * into order JSON.
 */
public class ConvertTools {
    /**
     * 根据 商品 的数据组成所需要显示的商品
     */
    public static List<CartMerchant> convertMerchantOrder(List<GoodsItem> goodsItems) {
        List<CartMerchant> cartMerchants = new ArrayList<>();

        List<StoreItem> storeItemList = new ArrayList<>();
        List<String> storeIds = new ArrayList<>();

        for (GoodsItem item : goodsItems) {
            // Only the first GoodsItem seen for a business id supplies the StoreItem. Later goods
            // of the same store add lines but not store data.
            if (!storeIds.contains(item.getBusinessId())) {
                storeIds.add(item.getBusinessId());
                storeItemList.add(item.getStoreItem());
            }
        }

        for (StoreItem item : storeItemList) {
            CartMerchant cartMerchant = new CartMerchant();
            cartMerchant.setId(item.getId());
            cartMerchant.setShopName(item.getShopName());
            cartMerchant.setShopIcon(item.getShopTopIcon());
            cartMerchant.setFeight(String.valueOf(item.getFreight()));
            List<OrderLine> orderLines = new ArrayList<>();

            // Money is kept as strings and summed with CalculateUtils, starting from "0".
            String totalFee = "0";
            // Counts units, not lines: quantities 2 and 3 give 5.
            int storeCount = 0;

            for (GoodsItem goodsItem : goodsItems) {
                // Goods are matched to a store by business id against the StoreItem id, so the two
                // must agree or the merchant gets no lines. getBusinessId() must not be null here.
                if (goodsItem.getBusinessId().equals(item.getId())) {
                    for (ProductItem productItem : goodsItem.getGoodsItems()) {
                        OrderLine orderLine = new OrderLine();
                        //好的定义
                        orderLine.setId(productItem.getGoodsId());
                        orderLine.setGoodItemId(productItem.getId());
                        orderLine.setUnitPrice(productItem.getPrice());
                        orderLine.setName(goodsItem.getGoodsName());
                        //规格图片
                        orderLine.setThumbnailImage(productItem.getImageUrl());
                        orderLine.setStoreItem(goodsItem.getStoreItem());
                        orderLine.setAttrName(productItem.getAttributeName());
                        orderLine.setAttrValue(productItem.getAttributeValue());
                        // A release origin of 1 maps to "1"; every other value maps to "2".
                        if (goodsItem.getReleaseOrigin() == Constants.RELEASE_ORIGIN_SERVER) {
                            orderLine.setReleaseOrigin("1");
                        } else
                            orderLine.setReleaseOrigin("2");

                        // Attribute names and values are joined with no separator. The text stays
                        // in use only when the overrides below do not apply.
                        String attributes = "";
                        for (AttributeItem attributeItem : productItem.getAttributes()) {
                            attributes = attributes + attributeItem.getName();
                            for (AttributeValueItem attributeValueItem : attributeItem.getAttributeValues()) {
                                attributes = attributes + attributeValueItem.getValue();
                            }
                        }
                        // Origin 1 always shows "默认". Otherwise "name: value" wins when both parts
                        // are non-empty.
                        if (goodsItem.getReleaseOrigin() == Constants.RELEASE_ORIGIN_SERVER) {
                            attributes = "默认";
                        } else if (!StringUtils.isEmpty(orderLine.getAttrName()) && !StringUtils.isEmpty(orderLine.getAttrValue())) {
                            attributes = orderLine.getAttrName() + ": " + orderLine.getAttrValue();
                        }
                        orderLine.setAttributes(attributes);
                        orderLine.setQty(productItem.getQty());
                        orderLines.add(orderLine);

                        totalFee = CalculateUtils.add(totalFee, CalculateUtils.multiply(String.valueOf(orderLine.getQty()), orderLine.getUnitPrice()));
                        storeCount = storeCount + orderLine.getQty();
                    }
                }
            }

            // Freight is added once per store after the loop, so a store with no lines still
            // totals its freight.
            totalFee = CalculateUtils.add(totalFee, String.valueOf(item.getFreight()));
            cartMerchant.setTotalPrice(totalFee);
            cartMerchant.setProductCount(storeCount);

            cartMerchant.setOrderLines(orderLines);
            cartMerchants.add(cartMerchant);
        }

        return cartMerchants;
    }


    /**
     * 根据 cart 的merchant进行转换，显示。
     */
    public static List<OrderLineItem> convertOrderLineItemFromCartMerchant(List<CartMerchant> datas) {
        // Flattens merchants into one row list. The first and last flags mark where each
        // merchant's group begins and ends.
        List<OrderLineItem> items = new ArrayList<>();
        for (CartMerchant item : datas) {
            List<OrderLine> orderLines = item.getOrderLines();
            // A merchant with one line gets both flags on its row. A merchant with no lines adds
            // no rows.
            int lastOne = orderLines.size() - 1;
            for (int i = 0; i < orderLines.size(); i++) {
                OrderLine orderLine = orderLines.get(i);
                OrderLineItem orderLineItem = new OrderLineItem();
                orderLineItem.setGoodId(orderLine.getId());
                orderLineItem.setId(orderLine.getGoodItemId());
                orderLineItem.setThumbnailImage(orderLine.getThumbnailImage());
                orderLineItem.setUnitPrice(orderLine.getUnitPrice());
                orderLineItem.setProperties(orderLine.getAttributes());
                orderLineItem.setCount(orderLine.getQty());
                orderLineItem.setName(orderLine.getName());
                orderLineItem.setProperties(orderLine.getAttributes());

                // This writes the merchant total and count into the StoreItem object held by the
                // order line. The change shows wherever that object is referenced.
                orderLine.getStoreItem().setTotalFee(item.getTotalPrice());
                orderLine.getStoreItem().setProductCount(item.getProductCount());
                orderLineItem.setStoreItem(orderLine.getStoreItem());

                // Rows and merchants start unselected.
                orderLineItem.setSelect(false);
                if (i == 0) {
                    orderLineItem.setFirst(true);
                } else {
                    orderLineItem.setFirst(false);
                }

                if (i == lastOne) {
                    orderLineItem.setLast(true);
                } else {
                    orderLineItem.setLast(false);
                }

                orderLineItem.setMercahntId(item.getId());
                orderLineItem.setMerchantName(item.getShopName());
                orderLineItem.setMerchantIcon(item.getShopIcon());
                orderLineItem.setMerchantSelect(false);
                orderLineItem.setReleaseOrigin(orderLine.getReleaseOrigin());
                items.add(orderLineItem);
            }
        }

        String totalFee = "0";
        for (OrderLineItem orderLineItem : items) {
            totalFee = CalculateUtils.add(totalFee, CalculateUtils.multiply(String.valueOf(orderLineItem.getCount()), orderLineItem.getUnitPrice()));
        }
        return items;
    }

    /**
     * 根据 discover 中选中的商品生成订单 JSON
     */
    public static String createOrderJson(DiscoverDetailItem discoverDetailItem, String receiveAddress, String receiveName, String receiveMobile, String totalFee) {
        // The total is passed through as given and is not recomputed from the items.
        JsonOrder jsonOrder = new JsonOrder();
        jsonOrder.setReceiveAddress(receiveAddress);
        jsonOrder.setReceiveName(receiveName);
        jsonOrder.setReceiveMobile(receiveMobile);
        jsonOrder.setTotalPrice(totalFee);

        List<JsonOrderSub> jsonOrderSubs = new ArrayList<>();

        // The single sub-order uses fixed values here rather than values from discoverDetailItem.
        JsonOrderSub jsonOrderSub = new JsonOrderSub();
        jsonOrderSub.setStoreId("");
        jsonOrderSub.setStoreName("");
        jsonOrderSub.setOrderStatus("0");
        jsonOrderSub.setLogisticsNumber("435326254242");
        jsonOrderSub.setLogisticsCompany("顺丰快递");
        jsonOrderSub.setFreight(String.valueOf(10));

        List<JsonOrderSubItem> jsonOrderSubItems = new ArrayList<>();
        for (ProductItem productItem : discoverDetailItem.getProductItems()) {
            // Unselected products are left out. With none selected, the sub-order is still sent
            // with an empty item list.
            if (productItem.isSelect()) {
                JsonOrderSubItem jsonOrderSubItem = new JsonOrderSubItem();
                jsonOrderSubItem.setGoodsItemId(productItem.getId());

                jsonOrderSubItem.setGoodsName(productItem.getName());
                jsonOrderSubItem.setQty(String.valueOf(productItem.getQty()));
                jsonOrderSubItem.setPrice(productItem.getPrice());
                jsonOrderSubItem.setPropName(productItem.getAttributeName());
                jsonOrderSubItem.setProValue(productItem.getAttributeValue());

                jsonOrderSubItems.add(jsonOrderSubItem);
            }
        }
        jsonOrderSub.setJsonOrderSubItems(jsonOrderSubItems);
        jsonOrderSubs.add(jsonOrderSub);
        jsonOrder.setJsonOrderSubs(jsonOrderSubs);

        // Gson serializes the JsonOrder fields under their Java field names.
        Gson gson = new Gson();
        return gson.toJson(jsonOrder);
    }

}
