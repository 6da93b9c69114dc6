/*
 * Handles store setup for the studio view: setupStudio replaces the kept SetupStoreSubscriber with
 * a new one, and its callbacks pass the store id or error message to the view and clear the field
 * when they finish. destory unsubscribes one that is still active, and start and stop do nothing.
 */
package com.zenmelia.sgsbmall.view.mine.studioapply;

import com.zenmelia.malldata.entity.StoreEntity;
import com.zenmelia.malldomain.entity.StudioCourseApplyInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class StudioApplyPresenter implements StudioApplyContract.Presenter {
    private StudioApplyContract.View view;
    private SetupStoreSubscriber setupStoreSubscriber;

    public StudioApplyPresenter(StudioApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setupStudio(StudioCourseApplyInfoItem studioCourseApplyInfoItem) {
        setupStoreSubscriber = new SetupStoreSubscriber();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destory() {
        // Only an active subscriber is unsubscribed and dropped; one already unsubscribed stays in
        // the field.
        if (setupStoreSubscriber != null && !setupStoreSubscriber.isUnsubscribed()) {
            setupStoreSubscriber.unsubscribe();
            setupStoreSubscriber = null;
        }
    }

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
            // The store id reaches the view as text through String.valueOf.
            view.setupMerchantSuccess(String.valueOf(storeEntity.getId()));
        }
    }
}
