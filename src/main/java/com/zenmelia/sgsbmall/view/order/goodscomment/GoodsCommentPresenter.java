/*
 * Fetches the goods of a sub-order that can be commented on and submits comments through the
 * shared HttpMethods instance. It keeps one subscriber per request so stop() can cancel either.
 * Loading drives the view's state layout: loading first, then content or error. Submitting wraps
 * the call in a progress dialog that closes on the first result or on error.
 */
package com.zenmelia.sgsbmall.view.order.goodscomment;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.OrderGoodsCommentItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class GoodsCommentPresenter implements GoodsCommentContract.Presenter {

    private GoodsCommentContract.View mView;
    /**
     * Declared without a type argument so it can hold the list subscriber created in
     * loadOrderGoods. It is nulled when that request ends.
     */
    private DefaultSubscriber mDefaultSubscriber;
    private DefaultSubscriber<Object> mCommentDefaultSubscriber;

    public GoodsCommentPresenter(GoodsCommentContract.View view) {
        mView = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

        // Cancels any request still running. Each field is already null once its request has
        // ended.
        SubscriberUtils.unSubscribe(mDefaultSubscriber);
        SubscriberUtils.unSubscribe(mCommentDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadOrderGoods(String subOrdersId) {
        mView.showLoading();
        mDefaultSubscriber = new DefaultSubscriber<List<OrderGoodsCommentItem>>() {

            @Override
            public void onCompleted() {
                mView.showContent();
                mDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<OrderGoodsCommentItem> orderGoodsCommentItems) {
                // Content is shown as soon as the first result arrives, not only in onCompleted.
                mView.showContent();
                mView.renderGoods(orderGoodsCommentItems);

                mDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                // Any failure switches the screen to the error state; the error text is not shown.
                mView.unknowError();
                mDefaultSubscriber = null;

            }
        };

        HttpMethods.getInstance().findOrdersSubCommentList(subOrdersId).subscribe(mDefaultSubscriber);
    }

    @Override
    public void submitComment(String ordersSubId, String ordersItemCommentJSON, String logisticsService, String serviceAttitude) {
        mCommentDefaultSubscriber = new DefaultSubscriber<Object>() {

            @Override
            public void onCompleted() {
                mCommentDefaultSubscriber = null;
            }

            @Override
            public void onNext(Object o) {
                // The dialog closes and the view finishes on the first result. The field is
                // cleared only later, in onCompleted.
                mView.closeProgress();
                mView.submitCommentSucess();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeProgress();
                mView.showMessage(e.getMessage());
                mCommentDefaultSubscriber = null;
            }
        };

        // Shown just before subscribing and closed in onNext or onError.
        mView.showProgress();
        HttpMethods.getInstance().saveOrdersComment(ordersSubId,ordersItemCommentJSON,logisticsService,serviceAttitude).subscribe(mCommentDefaultSubscriber);
    }
}
