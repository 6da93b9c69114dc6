/*
 * Fetches the merchant's profile and order-status counts through two use-case objects and hands
 * each result to the MerchantHomeContract.View. Each load method builds a new subscriber, keeps it
 * in a field, sets the use case's parameters and subscribes to what execute returns. The
 * subscriber clears its own field when the stream completes or fails. stop passes both fields to
 * SubscriberUtils.unSubscribe, including one that a finished load has already cleared to null.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindBusinessOrdersCount;
import com.zenmelia.malldomain.interctor.FindMerchantCenterInfo;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class MerchantHomePresenter implements MerchantHomeContract.Presenter {

    private MerchantHomeContract.View view;

    private FindMerchantCenterInfo findMerchantCenterInfo;
    private FindBusinessOrdersCount findBusinessOrdersCount;

    private FindMerchantCenterInfoSubscriber findMerchantCenterInfoSubscriber;
    private FindBusinessOrdersCountSubscriber findBusinessOrdersCountSubscriber;

    public MerchantHomePresenter(MerchantHomeContract.View view, FindBusinessOrdersCount findBusinessOrdersCount, FindMerchantCenterInfo findMerchantCenterInfo) {
        this.view = view;
        this.findMerchantCenterInfo = findMerchantCenterInfo;
        this.findBusinessOrdersCount = findBusinessOrdersCount;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(findMerchantCenterInfoSubscriber);
        SubscriberUtils.unSubscribe(findBusinessOrdersCountSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadMerchantInfo(String consumerId) {
        // initParams has to come before execute because the use case is run with the parameters
        // stored on it. A second call before the first result replaces the kept subscriber, so
        // stop then reaches only the newest one.
        findMerchantCenterInfoSubscriber = new FindMerchantCenterInfoSubscriber();
        findMerchantCenterInfo.initParams(consumerId);
        findMerchantCenterInfo.execute().subscribe(findMerchantCenterInfoSubscriber);
    }

    @Override
    public void findBusinessOrderCount(String businessId, String businessType) {
        findBusinessOrdersCountSubscriber = new FindBusinessOrdersCountSubscriber();
        findBusinessOrdersCount.initParams(businessId, businessType);
        findBusinessOrdersCount.execute().subscribe(findBusinessOrdersCountSubscriber);
    }

    /**
     * 查询统计订单数量
     */
    private class FindBusinessOrdersCountSubscriber extends DefaultSubscriber<OrderStatusCount> {

        @Override
        public void onCompleted() {
            MerchantHomePresenter.this.findBusinessOrdersCountSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            // A failed count load is only printed; unlike the merchant info load, the view gets no
            // message.
            e.printStackTrace();
            MerchantHomePresenter.this.findBusinessOrdersCountSubscriber = null;

        }

        @Override
        public void onNext(OrderStatusCount orderStatusCount) {
            if (orderStatusCount != null)
             view.renderBusinessOrderCount(orderStatusCount);
        }
    }

    /*
    商家信息
     */
    private class FindMerchantCenterInfoSubscriber extends DefaultSubscriber<PersonalMerchantInfoItem> {
        @Override
        public void onCompleted() {
            MerchantHomePresenter.this.findMerchantCenterInfoSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            // The exception message, which may be null, is passed unchanged to showMessage before
            // the field is cleared.
            MerchantHomePresenter.this.view.showMessage(e.getMessage());
            MerchantHomePresenter.this.findMerchantCenterInfoSubscriber = null;

        }

        @Override
        public void onNext(PersonalMerchantInfoItem personalMerchantInfoItem) {
            if (personalMerchantInfoItem != null) {
                view.renderMerchantInfo(personalMerchantInfoItem);
            }
        }
    }
}
