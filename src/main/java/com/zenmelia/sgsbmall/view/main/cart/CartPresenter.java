/*
 * Loads the shopper's cart, flattens it into display rows grouped by merchant, and sends quantity
 * updates and deletions to the server, showing progress and results in the view. Each request
 * builds a fresh subscriber stored in a field. That subscriber's callbacks drive the view and
 * clear the field on completion or error, and stop() unsubscribes the three fields. Loading
 * replaces orderLineItemList through convertOrderLine, which builds CartMerchant groups of
 * OrderLine and then flat OrderLineItem rows with first and last flags. Deletion remembers the
 * rows to drop and removes them from that same list only after the server reports success, then
 * recomputes the group flags.
 */
package com.zenmelia.sgsbmall.view.main.cart;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.entity.CartMerchant;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.OrderLine;
import com.zenmelia.malldomain.entity.OrderLineItem;
import com.zenmelia.malldomain.entity.PackageGoodsItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.entity.ShoppingCartJson;
import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.DeleteProductShoppingCart;
import com.zenmelia.malldomain.interctor.GetProductFromCart;
import com.zenmelia.malldomain.interctor.UpdateShoppingCart;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter implements CartContract.Presenter {

    private CartContract.View view;

    private GetProductFromCart getProductFromCart;
    private UpdateShoppingCart updateShoppingCart;
    private DeleteProductShoppingCart deleteProductShoppingCart;

    /**
     * Each field holds the subscriber of the request in flight, or null once that request has
     * completed or failed.
     */
    private GetProductFromCartSubscriber getProductFromCartSubscriber;
    private UpdateShoppingCartSubscriber updateShoppingCartSubscriber;
    private DeleteProductShoppingCartSubscriber deleteProductShoppingCartSubscriber;

    /**
     * The flat row list last sent to the view; replaced on each successful load and edited in
     * place after a successful delete.
     */
    private List<OrderLineItem> orderLineItemList = new ArrayList<>();
    /**
     * The merchant groups built by the last convertOrderLine call.
     */
    private List<CartMerchant> cartMerchants = new ArrayList<>();
    /**
     * Rows to drop locally once the server confirms the delete; replaced by each
     * deleteProductFromCart call.
     */
    private List<OrderLineItem> deleteOrderLineItems = new ArrayList<>();

    private Gson gson = new Gson();

    public CartPresenter(CartContract.View view, GetProductFromCart getProductFromCart,
                         UpdateShoppingCart updateShoppingCart,
                         DeleteProductShoppingCart deleteProductShoppingCart) {
        this.view = view;
        this.getProductFromCart = getProductFromCart;
        this.updateShoppingCart = updateShoppingCart;
        this.deleteProductShoppingCart = deleteProductShoppingCart;
    }


    @Override
    public void loadProductFromCart(String consumerId) {
        getProductFromCartSubscriber = new GetProductFromCartSubscriber();
        // Parameters are set before execute so the request is built for this consumer id.
        getProductFromCart.initParams(consumerId);
        getProductFromCart.execute().subscribe(getProductFromCartSubscriber);
    }

    @Override
    public void deleteProductFromCart(String consumerId, List<OrderLineItem> orderLineItems, List<OrderLineItem> deleteOrderLineItems) {
        this.deleteOrderLineItems = deleteOrderLineItems;
        List<ShoppingCartJson> cartJsons = new ArrayList<>();
        // Each row becomes one ShoppingCartJson holding its goods id, goods item id and count;
        // Gson then serializes the list as a JSON array, and an empty input gives an empty array.
        for (OrderLineItem item : orderLineItems) {
            ShoppingCartJson json = new ShoppingCartJson();
            json.setGoodId(item.getGoodId());
            json.setGoodsItemId(item.getGoodsItemId());
            json.setQty(item.getCount());
            cartJsons.add(json);
        }
        String cartJson = gson.toJson(cartJsons);
        deleteProductShoppingCartSubscriber = new DeleteProductShoppingCartSubscriber();
        deleteProductShoppingCart.initParams(cartJson);
        // Progress is shown before the request starts and is closed by the subscriber in onNext or
        // onError.
        view.showProgress();
        deleteProductShoppingCart.execute().subscribe(deleteProductShoppingCartSubscriber);
    }

    @Override
    public void updateProductFromCartServer(List<OrderLineItem> orderLineItems) {
        List<ShoppingCartJson> cartJsons = new ArrayList<>();
        for (OrderLineItem item : orderLineItems) {
            ShoppingCartJson json = new ShoppingCartJson();
            json.setGoodId(item.getGoodId());
            json.setGoodsItemId(item.getGoodsItemId());
            json.setQty(item.getCount());
            cartJsons.add(json);
        }
        String cartJson = gson.toJson(cartJsons);
        updateShoppingCartSubscriber = new UpdateShoppingCartSubscriber();
        updateShoppingCart.initParams(cartJson);
        view.showProgress();
        updateShoppingCart.execute().subscribe(updateShoppingCartSubscriber);
    }


    @Override
    public void updateProductCart() {
        view.updateSuccess();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getProductFromCartSubscriber);
        SubscriberUtils.unSubscribe(deleteProductShoppingCartSubscriber);
        SubscriberUtils.unSubscribe(updateShoppingCartSubscriber);
    }

    @Override
    public void destory() {

    }

    /**
     * Receives the loaded cart. An empty result shows the empty view, otherwise the converted rows
     * are shown.
     */
    private class GetProductFromCartSubscriber extends DefaultSubscriber<CarItem> {

        @Override
        public void onCompleted() {
            getProductFromCartSubscriber = null;
        }

        @Override
        public void onNext(CarItem items) {
            List<GoodsItem> goodsItems = items.getShoppingCartList();
            // A null list and an empty list are both treated as an empty cart, and
            // orderLineItemList keeps its previous rows in that case.
            if (goodsItems == null || goodsItems.size() == 0) {
                view.showEmptyView();
            } else {
                // The stored list is the same instance the view receives, so a later delete edits
                // the rows the view holds.
                orderLineItemList = convertOrderLine(goodsItems);
                view.refreshOrderLines(orderLineItemList);
                view.showContentView();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure the view gets the error text and its unknown-error state, and the
            // subscriber field is cleared.
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknownError();
            getProductFromCartSubscriber = null;
        }
    }

    /**
     * Closes progress on both result and error; success is reported to the view only from onNext.
     */
    private class UpdateShoppingCartSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            updateShoppingCartSubscriber = null;
        }

        @Override
        public void onCompleted() {
            updateShoppingCartSubscriber = null;
        }

        @Override
        public void onNext(Object o) {
            view.closeProgress();
            view.updateSuccess();
        }
    }

    /**
     * On success the local list is pruned through refreshDeleteProduct; on error the list is left
     * unchanged.
     */
    private class DeleteProductShoppingCartSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            deleteProductShoppingCartSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            deleteProductShoppingCartSubscriber = null;
        }

        @Override
        public void onNext(Object object) {
            view.closeProgress();
            refreshDeleteProduct();
        }
    }

    /**
     * Builds one CartMerchant per server GoodsItem, then expands each product into OrderLine
     * entries: one per member for a combo package, or one for a plain product. The merchants are
     * stored in cartMerchants and flattened into OrderLineItem rows for the view.
     */
    private List<OrderLineItem> convertOrderLine(List<GoodsItem> goodsItems) {
        List<CartMerchant> cartMerchants = new ArrayList<>();
        for (GoodsItem goodsItem : goodsItems) {
            CartMerchant cartMerchant = new CartMerchant();
            cartMerchant.setId(goodsItem.getBusinessId());
            cartMerchant.setShopName(goodsItem.getShopName());
            cartMerchant.setShopIcon(goodsItem.getShopLogo());
            cartMerchant.setFeight(goodsItem.getFeright());
            cartMerchant.setShopType(Integer.valueOf(goodsItem.getBusinessType()));
            List<OrderLine> orderLines = new ArrayList<>();
            for (ProductItem productItem : goodsItem.getGoodsItems()) {
                List<PackageGoodsItem> packageGoodsItems = productItem.getPackageGoodsItems();
                // A product with a non-empty package list is a combo: every member becomes its own
                // line typed 1, sharing the combo's name, id, quantity and status.
                if (packageGoodsItems != null && packageGoodsItems.size() > 0) {
                    for (int index = 0; index < packageGoodsItems.size(); index++) {
                        PackageGoodsItem packageGoodsItem = packageGoodsItems.get(index);
                        OrderLine orderLineOther = new OrderLine();
                        orderLineOther.setGoodsType(1);
                        orderLineOther.setPackageName(productItem.getGoodsComboName());
                        orderLineOther.setMasterGoodsId(productItem.getGoodsComboId());
                        orderLineOther.setQty(productItem.getQty());
                        orderLineOther.setName(packageGoodsItem.getGoodsName());
                        orderLineOther.setGoodsComboSatus(productItem.getGoodsComboSatus());
                        orderLineOther.setUnitPrice(packageGoodsItem.getPrice());
                        orderLineOther.setThumbnailImage(packageGoodsItem.getAttributeImage());
                        orderLineOther.setAttrValue(packageGoodsItem.getAttributeValue());
                        orderLineOther.setAttrName(packageGoodsItem.getAttributeName());
                        orderLineOther.setGoodId(packageGoodsItem.getGoodsId());
                        orderLineOther.setGoodItemId(packageGoodsItem.getGoodsItemId());
                        orderLineOther.setRealStock(packageGoodsItem.getStock());
                        // Only the last member carries the combo price; the others get "0", so
                        // summing a combo's lines counts the price once. With three members and
                        // price "99", the lines get "0", "0", "99". With a single member, that
                        // line is marked both first and last and carries the combo price.
                        if (index == 0) {
                            boolean single = packageGoodsItems.size() == 1;
                            orderLineOther.setPackageFirstGoods(true);
                            orderLineOther.setPackageLastGoods(single);
                            orderLineOther.setPackagePrice(single ? productItem.getGoodsComboPrice() : "0");
                        } else if (index == packageGoodsItems.size() - 1) {
                            orderLineOther.setPackageFirstGoods(false);
                            orderLineOther.setPackageLastGoods(true);
                            orderLineOther.setPackagePrice(productItem.getGoodsComboPrice());
                        } else {
                            orderLineOther.setPackageFirstGoods(false);
                            orderLineOther.setPackageLastGoods(false);
                            orderLineOther.setPackagePrice("0");
                        }
                        orderLines.add(orderLineOther);

                    }
                } else {
                    // A plain product becomes a single line typed 0 with its own id, price, stock
                    // and release fields.
                    OrderLine orderLine = new OrderLine();
                    orderLine.setId(productItem.getId());
                    orderLine.setGoodId(productItem.getGoodsId());
                    orderLine.setGoodItemId(productItem.getGoodsItemId());
                    orderLine.setUnitPrice(productItem.getPrice());
                    orderLine.setName(productItem.getName());
                    orderLine.setThumbnailImage(productItem.getImageUrl());
                    orderLine.setReleaseOrigin(String.valueOf(goodsItem.getReleaseOrigin()));
                    orderLine.setReleaseStatus(productItem.getReleaseStatus());
                    orderLine.setRealStock(productItem.getRealStock());
                    orderLine.setStockStatus(productItem.getStockStatus());
                    // Names and values are joined in "name: value" form. For example, "Color" with
                    // values "Red" and "Blue" gives "Color: Red, Blue".
                    String attributes = "";
                    for (AttributeItem attributeItem : productItem.getAttributes()) {
                        // Attributes are separated by "; ", so "Color" (Red) and "Size" (L) give
                        // "Color: Red; Size: L".
                        attributes += (attributes.isEmpty() ? "" : "; ") + attributeItem.getName() + ": ";
                        String separator = "";
                        for (AttributeValueItem attributeValueItem : attributeItem.getAttributeValues()) {
                            attributes += separator + attributeValueItem.getValue();
                            separator = ", ";
                        }
                    }
                    // Fallback when the attribute list yields nothing: the single name and value
                    // fields give, for example, "Size: L".
                    if (StringUtils.isEmpty(attributes) && !StringUtils.isEmpty(productItem.getAttributeName()) && !StringUtils.isEmpty(productItem.getAttributeValueName())) {
                        attributes = productItem.getAttributeName() + ": " + productItem.getAttributeValueName();
                    }
                    orderLine.setAttributes(attributes);
                    orderLine.setQty(productItem.getQty());
                    orderLine.setAttrValue(productItem.getAttributeValue());
                    orderLine.setAttrName(productItem.getAttributeName());
                    orderLine.setGoodsType(0);
                    orderLines.add(orderLine);
                }
            }
            cartMerchant.setOrderLines(orderLines);
            cartMerchants.add(cartMerchant);
        }
        this.cartMerchants = cartMerchants;
        List<OrderLineItem> items = convertOrderLineItemFromCartMerchant(cartMerchants);
        return items;
    }

    @NonNull
    private List<OrderLineItem> convertOrderLineItemFromCartMerchant(List<CartMerchant> datas) {
        List<OrderLineItem> items = new ArrayList<>();
        for (CartMerchant item : datas) {
            List<OrderLine> orderLines = item.getOrderLines();
            StoreItem storeItem = new StoreItem();
            storeItem.setType(item.getShopType() + "");
            storeItem.setId(item.getId());
            storeItem.setShopLogo(item.getShopIcon());
            storeItem.setShopName(item.getShopName());
            // An empty or null freight becomes "0".
            if (!TextUtils.isEmpty(item.getFeight())) {
                storeItem.setFreight(item.getFeight());
            } else {
                storeItem.setFreight("0");
            }
            for (int i = 0; i < orderLines.size(); i++) {
                OrderLine orderLine = orderLines.get(i);
                OrderLineItem orderLineItem = new OrderLineItem();
                orderLineItem.setStoreItem(storeItem);
                orderLineItem.setId(orderLine.getId());
                orderLineItem.setGoodId(orderLine.getGoodId());
                orderLineItem.setGoodsItemId(orderLine.getGoodItemId());
                orderLineItem.setThumbnailImage(orderLine.getThumbnailImage());
                orderLineItem.setUnitPrice(orderLine.getUnitPrice());
                orderLineItem.setProperties(orderLine.getAttributes());
                orderLineItem.setCount(orderLine.getQty());
                orderLineItem.setName(orderLine.getName());
                orderLineItem.setReleaseOrigin(orderLine.getReleaseOrigin());
                orderLineItem.setReleaseStatus(orderLine.getReleaseStatus());
                orderLineItem.setRealStock(orderLine.getRealStock());
                orderLineItem.setStockStatus(orderLine.getStockStatus());
                orderLineItem.setSelect(false);
                // First and last mark the edges of a merchant's group: with three lines, index 0
                // is first and index 2 is last; a single line is both.
                if (i == 0) {
                    orderLineItem.setFirst(true);
                } else {
                    orderLineItem.setFirst(false);
                }
                if (i == orderLines.size() - 1) {
                    orderLineItem.setLast(true);
                } else {
                    orderLineItem.setLast(false);
                }
                orderLineItem.setMercahntId(item.getId());
                orderLineItem.setMerchantName(item.getShopName());
                orderLineItem.setMerchantIcon(item.getShopIcon());
                orderLineItem.setMerchantType(item.getShopType());
                orderLineItem.setMerchantSelect(false);
                orderLineItem.setStoreItem(storeItem);
                // Package flags and combo price come from the OrderLine as set in
                // convertOrderLine, so only the row whose package-last flag is set carries a
                // nonzero package price.
                orderLineItem.setPackageFirstGoods(orderLine.isPackageFirstGoods());
                orderLineItem.setPackageLastGoods(orderLine.isPackageLastGoods());
                orderLineItem.setMasterGoodsId(orderLine.getMasterGoodsId());
                orderLineItem.setPackagePrice(orderLine.getPackagePrice());
                orderLineItem.setGoodsComboSatus(orderLine.getGoodsComboSatus());
                orderLineItem.setGoodsType(orderLine.getGoodsType());
                orderLineItem.setPackageName(orderLine.getPackageName());
                items.add(orderLineItem);
            }
        }
        return items;
    }

    /**
     * Removal relies on OrderLineItem equality, which is identity unless equals is overridden. The
     * loop below only sets first and last flags and never clears them. It assumes each
     * merchant's lines are contiguous, as the conversion produces them.
     */
    private void refreshDeleteProduct() {
        orderLineItemList.removeAll(deleteOrderLineItems);
        // Mark the first remaining line of each merchant as the group header
        String tempStoreId = "";
        for (int i = 0; i < orderLineItemList.size(); i++) {
            // A change of merchant id starts a new group, so the row before it ends the previous
            // one: with rows A, A, B, row 0 and row 2 become first and row 1 becomes last.
            if (!tempStoreId.equals(orderLineItemList.get(i).getMercahntId())) {
                tempStoreId = orderLineItemList.get(i).getMercahntId();
                orderLineItemList.get(i).setFirst(true);
                if (i > 0) {
                    orderLineItemList.get(i - 1).setLast(true);
                }
            }
        }
        // The final row always closes the last group; an empty list is skipped.
        if (!orderLineItemList.isEmpty()) {
            orderLineItemList.get(orderLineItemList.size() - 1).setLast(true);
        }
        // The view is sent the same list instance, now pruned, rather than a copy.
        view.refreshOrderLines(orderLineItemList);
    }
}
