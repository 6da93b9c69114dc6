/*
 * Defines the two sides of the product detail screen's view-presenter pairing. The presenter loads
 * a product and its comments, adds single goods or packages to the cart and changes the collect
 * state by product id. The view receives results through the render, cart-count and collect
 * callbacks and shows loading, empty, error and progress states.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.content.Context;

import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public interface ProductDetailContract {
    interface View extends BaseView<Presenter> {
        void updateProductCartCount(int count);
        void updatePackageProductCartCount(int count);
        void renderProduct(GoodsItem product);
        void renderComments(List<GoodsCommentItem> comments);
        void saveCollectSuccess();
        void cancelCollectSuccess();
        void showCircleProgress();
        void closeCircleProgress();
        Context getActivitytApplicationContext();
        void unknowerror();
        void loading();
        void noData();
    }

    interface Presenter extends BasePresenter {
        void loadProductDetail(String productId);
        void loadGoodsComments(String productId);
        /**
         * Both the goods item id and the quantity are passed as strings.
         */
        void addProductToCart(String goodsItemId, String qty);
        void addPackageProductToCart(String goodsComboId);
        void collectProduct(String productId, boolean isCollect);
    }
}
