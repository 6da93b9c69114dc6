/*
 * Runs the order confirmation screen. loadOrderlines parses a JSON array of order lines from the
 * caller, turns relative thumbnail paths into absolute ones and hands the list to the view.
 * loadDefaultAddress asks the address use case for addresses and shows the first one. createOrder
 * posts the order to the server while a progress dialog is up. Each request keeps its subscriber
 * in a field so stop() can cancel it, and each subscriber clears its own field when it ends.
 */
package com.zenmelia.sgsbmall.view.order.confirmorder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.CartMerchant;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.JsonOrder;
import com.zenmelia.malldomain.entity.JsonOrderSub;
import com.zenmelia.malldomain.entity.JsonOrderSubItem;
import com.zenmelia.malldomain.entity.OrderConfirmItem;
import com.zenmelia.malldomain.entity.OrderLine;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindReceiveAddressList;
import com.zenmelia.sgsbmall.view.order.ConvertTools;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPresenter implements ConfirmOrderContract.Presenter {

    private ConfirmOrderContract.View view;
    private GetOrderlinesSubscriber getOrderlinesSubscriber;
    private FindReceiveAddressList findReceiveAddressList;
    private FindReceiveAddressListSubscriber findReceiveAddressListSubscriber;
    private CreateOrderSubscriber createOrderSubscriber;
    /**
     * Replaced as a whole, by loadOrderlines or by GetOrderlinesSubscriber.onNext, rather than
     * appended to. It can become null when Gson is given the JSON literal null or an empty string.
     */
    private List<OrderLineItem> orderLineItemList = new ArrayList<>();
    /**
     * Only filled in GetOrderlinesSubscriber.onNext. createOrderJson reads it to build one
     * sub-order per merchant.
     */
    private List<CartMerchant> cartMerchantList = new ArrayList<>();

    public ConfirmOrderPresenter(ConfirmOrderContract.View view, FindReceiveAddressList findReceiveAddressList) {
        this.view = view;
        this.findReceiveAddressList = findReceiveAddressList;
    }

    @Override
    public void loadOrderlines(String jsonOrder) {

        //将jsonOrder转换成list
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds OrderLineItem objects
        // instead of maps. Malformed JSON throws a JsonSyntaxException out of this method.
        orderLineItemList = gson.fromJson(jsonOrder,new TypeToken<List<OrderLineItem>>(){}.getType());

        // A null list and an empty list both take the else branch, so the view never receives an
        // empty list here.
        if (orderLineItemList !=null &&orderLineItemList.size() >0){
            // Runs before rendering because it rewrites thumbnail fields in place on the same
            // objects the view receives.
            dealImage(orderLineItemList);
            view.renderOrderlines(orderLineItemList);
        }else {
            view.showMessage("商品数据有误");
        }
    }

    @Override
    public void loadDefaultAddress() {
        findReceiveAddressListSubscriber = new FindReceiveAddressListSubscriber();
        // The use case is given the strings "0" and "10" before execute(). Only the first address
        // returned is used; see FindReceiveAddressListSubscriber.
        findReceiveAddressList.initParams("0","10");
        findReceiveAddressList.execute().subscribe(findReceiveAddressListSubscriber);
    }

    @Override
    public void createOrder(String receiveAddressId, String totalFee, String ordersitemjson) {
        // The progress dialog stays up until CreateOrderSubscriber hides it in onCompleted or
        // onError.
        view.showProgress(true,"创建订单……",false);

        createOrderSubscriber = new CreateOrderSubscriber();

        // The three strings are passed to the server unchanged. The reply arrives in
        // CreateOrderSubscriber.
        HttpMethods.getInstance().createOrdersData(receiveAddressId,totalFee,ordersitemjson).subscribe(createOrderSubscriber);

    }

    /**
     * Builds one JsonOrder holding one JsonOrderSub per merchant in cartMerchantList, each with
     * one JsonOrderSubItem per order line of that merchant. For example, two merchants with 3 and
     * 1 lines give two subs holding 3 and 1 items. An empty cartMerchantList gives an empty,
     * non-null subs list.
     */
    private String createOrderJson(String receiveAddress,String receiveName,String receiveMobile,String  totalFee){
        JsonOrder jsonOrder = new JsonOrder();
        jsonOrder.setReceiveAddress(receiveAddress);
        jsonOrder.setReceiveName(receiveName);
        jsonOrder.setReceiveMobile(receiveMobile);
        jsonOrder.setTotalPrice(totalFee);

        List<JsonOrderSub> jsonOrderSubs = new ArrayList<>();
        for (CartMerchant c : cartMerchantList){
            JsonOrderSub jsonOrderSub = new JsonOrderSub();
            jsonOrderSub.setStoreId(c.getId());
            jsonOrderSub.setStoreName(c.getShopName());
            jsonOrderSub.setOrderStatus("0");
            jsonOrderSub.setLogisticsNumber("435326254242");
            jsonOrderSub.setLogisticsCompany("顺丰快递");
            jsonOrderSub.setFreight(c.getFeight());

            List<JsonOrderSubItem> jsonOrderSubItems = new ArrayList<>();
            for (OrderLine o : c.getOrderLines()){
                JsonOrderSubItem jsonOrderSubItem = new JsonOrderSubItem();
                jsonOrderSubItem.setGoodsItemId(o.getGoodItemId());
                jsonOrderSubItem.setGoodsName(o.getName());
                // Quantity is the only field converted to text here. Price and attribute name and
                // value are copied as they come.
                jsonOrderSubItem.setQty(String.valueOf(o.getQty()));
                jsonOrderSubItem.setPrice(o.getUnitPrice());
                jsonOrderSubItem.setPropName(o.getAttrName());
                jsonOrderSubItem.setProValue(o.getAttrValue());

                jsonOrderSubItems.add(jsonOrderSubItem);
            }
            jsonOrderSub.setJsonOrderSubItems(jsonOrderSubItems);
            jsonOrderSubs.add(jsonOrderSub);
        }
        jsonOrder.setJsonOrderSubs(jsonOrderSubs);

        //转换成json串
        Gson gson = new Gson();
        return gson.toJson(jsonOrder);
    }




    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Each subscriber is cancelled only while still active, and its field is then nulled so a
        // later stop() skips it.
        if (getOrderlinesSubscriber != null && !getOrderlinesSubscriber.isUnsubscribed()){
            getOrderlinesSubscriber.unsubscribe();
            getOrderlinesSubscriber = null;
        }
        if (createOrderSubscriber != null && !createOrderSubscriber.isUnsubscribed()){
            createOrderSubscriber.unsubscribe();
            createOrderSubscriber = null;
        }
        if (findReceiveAddressListSubscriber != null && !findReceiveAddressListSubscriber.isUnsubscribed()){
            findReceiveAddressListSubscriber.unsubscribe();
            findReceiveAddressListSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }


    /**
     * 处理Image
     *
     * @param items
     */
    private void dealImage(List<OrderLineItem> items) {
        for (OrderLineItem item : items) {
            if (!StringUtils.isEmpty(item.getThumbnailImage()) && !item.getThumbnailImage().startsWith("http")) {
                String uri = "http://www.shop.example:8090/" + item.getThumbnailImage();
                item.setThumbnailImage(uri);
            }
        }
    }


    /**
     * Groups the goods into merchants with ConvertTools, then flattens the merchants back into
     * order line items for display. It also stores the merchants for createOrderJson.
     */
    private class GetOrderlinesSubscriber extends DefaultSubscriber<List<GoodsItem>>{
        @Override
        public void onCompleted() {
            getOrderlinesSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(List<GoodsItem> goodsItems) {
            cartMerchantList = ConvertTools.convertMerchantOrder(goodsItems);

            orderLineItemList = ConvertTools.convertOrderLineItemFromCartMerchant(cartMerchantList);

            if (orderLineItemList !=null && orderLineItemList.size() >0){
                view.renderOrderlines(orderLineItemList);
            }else {
                view.showMessage("商品数据有误");
            }

            getOrderlinesSubscriber = null;
        }
    }

    /**
     * onError shows a message asking the user to pick an address. A null or empty list in onNext
     * leaves the view unchanged and shows no message.
     */
    private class FindReceiveAddressListSubscriber extends DefaultSubscriber<List<ShippingAddressItem>>{
        @Override
        public void onCompleted() {
            findReceiveAddressListSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage("获取默认地址出错，请选择默认地址");
            findReceiveAddressListSubscriber = null;
        }

        @Override
        public void onNext(List<ShippingAddressItem> shippingAddressItems) {
            if (shippingAddressItems != null && shippingAddressItems.size()>0){
                view.renderAddress(shippingAddressItems.get(0));
            }

        }
    }

    /**
     * onNext reports the created order to the view. The progress dialog closes in onCompleted,
     * which follows the emitted item, or in onError, which also shows the error text.
     */
    private class CreateOrderSubscriber extends DefaultSubscriber<OrderConfirmItem>{
        @Override
        public void onCompleted() {
            view.showProgress(false,"",false);
            createOrderSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showProgress(false,"",false);
            e.printStackTrace();
            view.showMessage(e.getMessage());
            createOrderSubscriber = null;
        }

        @Override
        public void onNext(OrderConfirmItem orderConfirmItem) {
            view.createOrderSuccess(orderConfirmItem);
        }
    }

}
