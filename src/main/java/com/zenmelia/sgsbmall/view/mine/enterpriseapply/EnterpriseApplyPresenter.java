/*
 * Holds the view for enterprise merchant setup and manages a subscriber that reports the created
 * store back to it. setupEnterpriseMerchant creates a fresh SetupStoreSubscriber, destory
 * unsubscribes it, and the subscriber clears its own field when it completes or fails.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapply;

import com.zenmelia.malldata.entity.StoreEntity;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class EnterpriseApplyPresenter implements EnterpriseApplyContract.Presenter{

    private EnterpriseApplyContract.View view;

    private SetupStoreSubscriber setupStoreSubscriber;

    public EnterpriseApplyPresenter(EnterpriseApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setupEnterpriseMerchant(String consumerId, String storeName, String storeDes, String logo) {
        // Replaces any earlier subscriber reference, so destory can reach only the latest one.
        this.setupStoreSubscriber = new SetupStoreSubscriber();

    }

    @Override
    public void stop() {
    }

    @Override
    public void destory() {
        SubscriberUtils.unSubscribe(setupStoreSubscriber);
    }

    private class SetupStoreSubscriber extends DefaultSubscriber<StoreEntity>{

        @Override
        public void onCompleted() {
            setupStoreSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The error's message text is shown to the user through the view, which the fragment
            // displays as a toast.
            view.showMessage(e.getMessage());
            setupStoreSubscriber = null;
        }

        @Override
        public void onNext(StoreEntity storeEntity) {
            // The store id is converted to a string with String.valueOf before it is handed to the
            // view.
            view.setupMerchantSuccess(String.valueOf(storeEntity.getId()));
        }
    }
}
