/*
 * Drives the product detail screen by turning view requests into background calls and their
 * results back into view updates. Each request method stores a fresh inner subscriber in its own
 * field, sets parameters on the matching use case and subscribes; the combo cart call uses the
 * shared HttpMethods client instead. The subscriber then calls the view and clears its field on
 * completion. Product detail is post-processed before rendering: relative image paths become full
 * URLs and an attribute list is built from the SKUs. stop() cancels whatever requests are still
 * live.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.entity.AttributeItem;
import com.zenmelia.malldomain.entity.AttributeValueItem;
import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.GoodsSkuItem;
import com.zenmelia.malldomain.entity.ProductItem;
import com.zenmelia.malldomain.interctor.AddShoppingToCart;
import com.zenmelia.malldomain.interctor.CancelCollectGoods;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetGoodsDetailById;
import com.zenmelia.malldomain.interctor.GetProductComments;
import com.zenmelia.malldomain.interctor.SaveCollectGoods;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPresenter implements ProductDetailContract.Presenter {

    /**
     * Sole channel back to the screen; every subscriber reports results, messages and progress
     * changes through it.
     */
    private ProductDetailContract.View view;

    /**
     * Every call here sets parameters with initParams immediately before execute(), and the same
     * use-case instances are reused across calls.
     */
    private GetGoodsDetailById getGoodsDetailById;
    private AddShoppingToCart addShoppingToCart;
    private SaveCollectGoods saveCollectGoods;
    private CancelCollectGoods cancelCollectGoods;
    private GetProductComments getProductComments;


    /**
     * One field per request kind holds the subscriber of the latest request of that kind; null
     * means none is pending, and stop() unsubscribes whichever are still live.
     */
    private GetProductDetailByIdSubscriber getProductDetailByIdSubscriber;
    private AddProductToCartSubscriber addProductToCartSubscriber;
    private SaveCollectGoodsSubscriber saveCollectGoodsSubscriber;
    private CancelCollectGoodsSubscriber cancelCollectGoodsSubscriber;
    private GetProductCommentsSubscriber getProductCommentsSubscriber;
    private AddComboProductToCartSubscriber addComboProductToCartSubscriber;


    /**
     * All collaborators are passed in; the subscriber fields start null and are filled only when a
     * request is made.
     */
    public ProductDetailPresenter(ProductDetailContract.View view, GetGoodsDetailById getGoodsDetailById,
                                  AddShoppingToCart addShoppingToCart, SaveCollectGoods saveCollectGoods,
                                  CancelCollectGoods cancelCollectGoods, GetProductComments getProductComments) {
        this.view = view;
        this.getGoodsDetailById = getGoodsDetailById;
        this.addShoppingToCart = addShoppingToCart;
        this.saveCollectGoods = saveCollectGoods;
        this.cancelCollectGoods = cancelCollectGoods;
        this.getProductComments = getProductComments;
    }



    @Override
    public void loadProductDetail(String productId) {
        // A new subscriber is made on every call and the field keeps only the latest, so any
        // earlier detail request still running is cancelled first.
        if (getProductDetailByIdSubscriber != null && !getProductDetailByIdSubscriber.isUnsubscribed()) {
            getProductDetailByIdSubscriber.unsubscribe();
        }
        this.getProductDetailByIdSubscriber = new GetProductDetailByIdSubscriber();
        // Parameters are set before execute() so the request carries this product id.
        this.getGoodsDetailById.initParams(productId);
        this.getGoodsDetailById.execute().subscribe(getProductDetailByIdSubscriber);
    }

    @Override
    public void loadGoodsComments(String goodId) {
        // Unlike loadProductDetail, an earlier comments subscriber is overwritten without being
        // unsubscribed, so stop() reaches only the newest one.
        this.getProductCommentsSubscriber = new GetProductCommentsSubscriber();
        this.getProductComments.initParams("0","2",goodId);
        this.getProductComments.execute().subscribe(getProductCommentsSubscriber);
    }


    @Override
    public void addProductToCart(String goodsItemId, String qty) {
        this.addProductToCartSubscriber = new AddProductToCartSubscriber();
        this.addShoppingToCart.initParams(goodsItemId, qty);
        // The progress indicator goes up before execute() and is closed by
        // AddProductToCartSubscriber in either onNext or onError.
        view.showCircleProgress();
        this.addShoppingToCart.execute().subscribe(addProductToCartSubscriber);
    }

    @Override
    public void addPackageProductToCart(String goodsComboId) {
        view.showCircleProgress();
        addComboProductToCartSubscriber = new AddComboProductToCartSubscriber();
        view.showCircleProgress();
        // Combo packages bypass the use-case layer and call the shared HTTP client directly,
        // always with quantity "1"; the success handler correspondingly reports 1 to the view.
        HttpMethods.getInstance().addGoodsComboShoppingCart(goodsComboId, String.valueOf(1))
                .subscribe(addComboProductToCartSubscriber);

    }

    @Override
    public void collectProduct(String productId, boolean isCollect) {
        // true runs the save-collect use case and false the cancel-collect one; each direction has
        // its own subscriber field, so a pending save and a pending cancel are tracked separately.
        if (isCollect) {
            this.saveCollectGoodsSubscriber = new SaveCollectGoodsSubscriber();
            this.saveCollectGoods.initParams(productId);
            view.showCircleProgress();
            this.saveCollectGoods.execute().subscribe(saveCollectGoodsSubscriber);
        } else {
            this.cancelCollectGoodsSubscriber = new CancelCollectGoodsSubscriber();
            this.cancelCollectGoods.initParams(productId);
            view.showCircleProgress();
            this.cancelCollectGoods.execute().subscribe(cancelCollectGoodsSubscriber);
        }
    }

    /**
     * Nothing starts automatically; loading begins only when the view calls the load methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Each block skips null fields and subscribers that already finished, then nulls the field
        // so no reference to the cancelled subscriber is kept.
        if (getProductDetailByIdSubscriber != null && !getProductDetailByIdSubscriber.isUnsubscribed()) {
            getProductDetailByIdSubscriber.unsubscribe();
            getProductDetailByIdSubscriber = null;
        }
        if (addProductToCartSubscriber != null && !addProductToCartSubscriber.isUnsubscribed()) {
            addProductToCartSubscriber.unsubscribe();
            addProductToCartSubscriber = null;
        }

        if (saveCollectGoodsSubscriber != null && !saveCollectGoodsSubscriber.isUnsubscribed()) {
            saveCollectGoodsSubscriber.unsubscribe();
            saveCollectGoodsSubscriber = null;
        }

        if (cancelCollectGoodsSubscriber != null && !cancelCollectGoodsSubscriber.isUnsubscribed()) {
            cancelCollectGoodsSubscriber.unsubscribe();
            cancelCollectGoodsSubscriber = null;
        }

        if (getProductCommentsSubscriber != null && !getProductCommentsSubscriber.isUnsubscribed()) {
            getProductCommentsSubscriber.unsubscribe();
            getProductCommentsSubscriber = null;
        }

        if (addComboProductToCartSubscriber != null && !addComboProductToCartSubscriber.isUnsubscribed()) {
            addComboProductToCartSubscriber.unsubscribe();
            addComboProductToCartSubscriber = null;
        }
    }

    /**
     * Releases nothing; cancelling in-flight work is done by stop().
     */
    @Override
    public void destory() {

    }

    /**
     * Receives the loaded product and clears its field when the stream completes or fails, so
     * stop() does not touch a finished subscriber.
     */
    private class GetProductDetailByIdSubscriber extends DefaultSubscriber<GoodsItem> {

        @Override
        public void onCompleted() {
            getProductDetailByIdSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            // A failed load shows the error text and then switches the view into its unknown-error
            // state.
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknowerror();
            getProductDetailByIdSubscriber = null;
        }

        @Override
        public void onNext(GoodsItem goodsItem) {
            // Three outcomes: null gives the empty state, a product with an empty id is treated as
            // an error and not rendered, and only a product with an id is processed and rendered.
            if (goodsItem != null) {
                if (StringUtils.isEmpty(goodsItem.getId())) {
                    view.showMessage("获取商品信息有误");
                    view.unknowerror();
                    return;
                } else {
                    // dealImage runs first because it rewrites URLs and builds attributes on the
                    // same object that renderProduct then reads.
                    dealImage(goodsItem);
                    view.renderProduct(goodsItem);
                }
            } else {
                view.noData();
            }
        }
    }

    /**
     * Mutates the item in place, prefixing the server base address to relative image paths. Single
     * paths are prefixed only when non-empty, so a missing image stays empty. getGoodsItems() and
     * getSkuItems() are iterated without a null check, so both must be non-null.
     */
    private void dealImage(final GoodsItem mGoodsItem) {
        if (!StringUtils.isEmpty(mGoodsItem.getThumbnailImage())) {
            mGoodsItem.setThumbnailImageUrl("http://www.shop.example:8090/" + mGoodsItem.getThumbnailImage());
        }
        for (ProductItem productItem : mGoodsItem.getGoodsItems()) {
            if (!StringUtils.isEmpty(productItem.getImageUrl())) {
                productItem.setImageUrl("http://www.shop.example:8090/" + productItem.getImageUrl());
            }
        }

        List<String> images = new ArrayList<>();
        // Gallery lists are replaced only when the source list has entries; an empty or null list
        // leaves the existing value untouched. Entries themselves are prefixed unconditionally, so
        // pictures "a.jpg" and "b.jpg" become two full URLs in the same order.
        if (mGoodsItem.getGoodsPicture() != null && mGoodsItem.getGoodsPicture().size() > 0) {
            for (int i = 0; i < mGoodsItem.getGoodsPicture().size(); i++) {
                images.add("http://www.shop.example:8090/" + mGoodsItem.getGoodsPicture().get(i).getPictureUrl());
            }
            mGoodsItem.setImageDetailsUrl(images);
        }

        List<String> imagesDetail = new ArrayList<>();
        if (mGoodsItem.getGoodsPictureDetail() != null && mGoodsItem.getGoodsPictureDetail().size() > 0) {
            for (int i = 0; i < mGoodsItem.getGoodsPictureDetail().size(); i++) {
                imagesDetail.add("http://www.shop.example:8090/" + mGoodsItem.getGoodsPictureDetail().get(i).getPictureUrl());
            }
            mGoodsItem.setImageTextUrlsUrl(imagesDetail);
        }
        // SKU attribute images get the same empty-aware prefixing before attributes are built from
        // the SKUs.
        for (GoodsSkuItem skuItem : mGoodsItem.getSkuItems()) {
            if (!StringUtils.isEmpty(skuItem.getAttributeImage())) {
                skuItem.setAttributeImage("http://www.shop.example:8090/" + skuItem.getAttributeImage());
            }
        }
        //处理右属性列表
        dealAttribute(mGoodsItem);
    }

    /**
     * Builds AttributeItem entries from the SKUs and stores them on the item through
     * setAttributes, replacing any earlier attribute list.
     */
    private void dealAttribute(GoodsItem mGoodsItem) {
        List<AttributeItem> attributeItems = new ArrayList<>();
        List<String> AttributeNames = new ArrayList<>();
        for (GoodsSkuItem skuItem : mGoodsItem.getSkuItems()) {
            // SKUs without an attribute name get a fixed default name and value, so every SKU
            // contributes a value below.
            if (StringUtils.isEmpty(skuItem.getAttributeName())) {
                skuItem.setAttributeName("标准");
                skuItem.setAttributeValue("默认");
            }
            AttributeNames.clear();
            AttributeNames.add(skuItem.getAttributeName());
        }
        for (int i = 0; i < AttributeNames.size(); i++) {
            AttributeItem item = new AttributeItem();
            item.setName(AttributeNames.get(i));
            List<AttributeValueItem> attributeValueItems = new ArrayList<>();
            // One value per SKU, in SKU order, with the SKU's index as its id: three SKUs yield
            // ids "0", "1" and "2", each value taken from the matching SKU's attribute value.
            for (int j = 0; j < mGoodsItem.getSkuItems().size(); j++) {
                item.setId(mGoodsItem.getSkuItems().get(j).getTid());
                AttributeValueItem ivi = new AttributeValueItem();
                ivi.setId(String.valueOf(j));
                ivi.setValue(mGoodsItem.getSkuItems().get(j).getAttributeValue());
                attributeValueItems.add(ivi);
            }
            item.setAttributeValues(attributeValueItems);
            attributeItems.add(item);
        }
        mGoodsItem.setAttributes(attributeItems);
    }

    /**
     * Handles a single-product cart add; the progress indicator is closed first in both the result
     * and error paths.
     */
    private class AddProductToCartSubscriber extends DefaultSubscriber<AddCartResult> {
        @Override
        public void onCompleted() {
            addProductToCartSubscriber = null;
        }

        @Override
        public void onNext(AddCartResult addCartResult) {
            view.closeCircleProgress();
            if (addCartResult != null) {
                // Insufficient stock is checked before sold-out, so a result with both flags shows
                // only the stock message; the cart count is updated only when neither flag
                // matches.
                if (Constants.STOCK_STATUS_INSUFFICIENT == addCartResult.getStockStatus()) {
                    view.showMessage( "商品库存不足");
                } else if (Constants.RELEASE_STATUS_SOLDOUT == addCartResult.getReleaseStatus()) {
                    view.showMessage("商品已下架");
                } else {
                    view.showMessage("加入购物车成功");
                    view.updateProductCartCount(addCartResult.getTotalQuantity());
                }

            } else {
                // A null result is reported as a failed add.
                view.showMessage("加入购物车失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            addProductToCartSubscriber = null;
        }
    }

    /**
     * Any non-null response counts as a successful save; its content is not inspected.
     */
    private class SaveCollectGoodsSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onNext(Object response) {
            view.closeCircleProgress();
            if (response != null) {
                //成功
                view.saveCollectSuccess();
            } else {
                view.showMessage("收藏失败，请稍后重试");
            }
        }

        @Override
        public void onCompleted() {
            saveCollectGoodsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            saveCollectGoodsSubscriber = null;
        }
    }

    /**
     * Mirrors the save subscriber: a non-null response means the cancel succeeded.
     */
    private class CancelCollectGoodsSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onNext(Object response) {
            view.closeCircleProgress();
            if (response != null) {
                //成功
                view.cancelCollectSuccess();
            } else {
                view.showMessage("取消收藏失败，请稍后重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            cancelCollectGoodsSubscriber = null;
        }

        @Override
        public void onCompleted() {
            cancelCollectGoodsSubscriber = null;
        }
    }

    /**
     * Comments load without the progress indicator; a null list is ignored and the view keeps what
     * it shows.
     */
    private class GetProductCommentsSubscriber extends DefaultSubscriber<List<GoodsCommentItem>> {

        @Override
        public void onCompleted() {
            getProductCommentsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(List<GoodsCommentItem> items) {
            if (items != null) {
                view.renderComments(items);
            }
        }
    }


    /**
     * The success message is shown for every result, while the package count is updated with 1
     * only when the result is non-null.
     */
    private class AddComboProductToCartSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            addComboProductToCartSubscriber = null;
        }

        @Override
        public void onNext(Object addCartResult) {
            view.closeCircleProgress();
            view.showMessage("加入购物车成功");
            if (addCartResult != null) {
                view.updatePackageProductCartCount(1);
            }
        }

        @Override
        public void onError(Throwable e) {
            view.closeCircleProgress();
            view.showMessage(e.getMessage());
            addComboProductToCartSubscriber = null;
        }
    }

}
