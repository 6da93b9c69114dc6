/*
 * Presenter for the personal merchant apply screen; it holds the view it reports to and one
 * SetupStoreSubscriber whose callbacks turn a store setup result into view calls. destory
 * unsubscribes whichever subscriber is current. The subscriber clears that shared field itself
 * when it completes or fails, so a finished request leaves nothing to unsubscribe.
 */
package com.zenmelia.sgsbmall.view.mine.personalapply;

import com.zenmelia.malldata.entity.StoreEntity;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class PersonalApplyPresenter implements PersonalApplyContract.Presenter {
    private PersonalApplyContract.View view;
    private SetupStoreSubscriber setupStoreSubscriber;

    public PersonalApplyPresenter(PersonalApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {
        SubscriberUtils.unSubscribe(setupStoreSubscriber);
    }

    @Override
    public void setupPersonalMerchant(String consumerId, String storeName, String storeDescription, String logoUrl) {
        // Each call replaces the stored subscriber, so destory only reaches the latest one.
        setupStoreSubscriber = new SetupStoreSubscriber();
    }


    //    ============================================内部类======================================
    private class SetupStoreSubscriber extends DefaultSubscriber<StoreEntity> {
        @Override

        public void onCompleted() {
            setupStoreSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            setupStoreSubscriber = null;
        }

        @Override
        public void onNext(StoreEntity storeEntity) {
            // The new store's id is handed to the view as text through String.valueOf.
            view.setupMerchantSuccess(String.valueOf(storeEntity.getId()));
        }
    }
}
