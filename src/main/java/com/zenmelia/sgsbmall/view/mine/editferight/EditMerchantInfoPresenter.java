/*
 * Validates the freight and sends the merchant update through the shared HttpMethods instance. A
 * private subscriber drives the view's progress, messages and success callback. The current
 * subscriber is held in a field so stop can cancel a request in flight, and the subscriber clears
 * that field itself on error or completion.
 */
package com.zenmelia.sgsbmall.view.mine.editferight;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.UpdatePersonalMerchantInfo;
import com.zenmelia.util.StringUtils;

public class EditMerchantInfoPresenter implements EditMerchantInfoContract.Presenter {
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Only unsubscribes a live subscription; a finished one has already cleared the field.
        if (null != updatePersonalMerchantInfoSubscriber && !updatePersonalMerchantInfoSubscriber
                .isUnsubscribed()) {
            updatePersonalMerchantInfoSubscriber.unsubscribe();
            updatePersonalMerchantInfoSubscriber = null;
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public void updateMerchantInfo(
            String businessType, String businessId, String freight, String
            alipay, String weChat, String shopLogo, String password) {

        // Only freight is checked. An empty value shows a message without showing progress or
        // sending a request.
        if(StringUtils.isEmpty(freight)){
            this.view.showMessage("运费不能为空，请填写运费");
        }else {
            // Progress is shown before subscribing, so the closeProgress call in onNext or onError
            // pairs with it.
            updatePersonalMerchantInfoSubscriber = new UpdatePersonalMerchantInfoSubscriber();
            view.showProgress();

            HttpMethods.getInstance().updateBaseInfo(businessType, businessId, freight, alipay,
                    weChat, shopLogo, password).subscribe
                    (updatePersonalMerchantInfoSubscriber);
        }
    }

    private EditMerchantInfoContract.View view;
    private UpdatePersonalMerchantInfoSubscriber updatePersonalMerchantInfoSubscriber;
    private UpdatePersonalMerchantInfo updatePersonalMerchantInfo;

    public EditMerchantInfoPresenter(EditMerchantInfoContract.View view,
                                     UpdatePersonalMerchantInfo updatePersonalMerchantInfo) {
        this.view = view;
        this.updatePersonalMerchantInfo = updatePersonalMerchantInfo;
    }

    /**
     * Inner class so it can reach the view and clear the presenter's subscriber field.
     */
    private class UpdatePersonalMerchantInfoSubscriber extends DefaultSubscriber<PersonalMerchantInfoItem> {
        @Override
        public void onNext(PersonalMerchantInfoItem personalMerchantInfoItem) {
            // Progress closes before updateSuccess, which finishes the activity.
            view.closeProgress();
            view.updateSuccess(personalMerchantInfoItem);
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            // The throwable's message is shown as is and may be null.
            view.showMessage(e.getMessage());
            updatePersonalMerchantInfoSubscriber = null;
        }

        @Override
        public void onCompleted() {
            updatePersonalMerchantInfoSubscriber = null;

        }
    }
}
