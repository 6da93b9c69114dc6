/*
 * Sends a bind request through the shared HttpMethods client and reports back through the view.
 * Progress opens before the call, and the inner subscriber either delivers the success result or
 * shows the error message, closing progress in both cases. The current subscriber is kept in a
 * field, replaced on each request, and cleared when the stream completes or fails.
 */
package com.zenmelia.sgsbmall.view.mine.bindingali;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;

public class BinDingAliPresenter implements BinDingAliContract.Presenter {
    BinDingAliContract.View view;
    BinDingAliSubscriber binDingAliSubscriber;

    public BinDingAliPresenter(BinDingAliContract.View view) {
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

    }

    @Override
    public void BinDingAliContractInfo(String businessType, String businessId, String freight, String alipay, String weChat, String shopLogo, String password) {
        // Progress is shown before subscribing. Either onNext or onError dismisses it.
        view.showCircleProgressDialog();
        binDingAliSubscriber = new BinDingAliSubscriber();
        HttpMethods.getInstance().updateBaseInfo(businessType, businessId, freight, alipay, weChat, shopLogo, password).subscribe(binDingAliSubscriber);
    }


    private class BinDingAliSubscriber extends DefaultSubscriber<PersonalMerchantInfoItem> {

        @Override
        public void onCompleted() {
            binDingAliSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The exception's message is shown to the user unchanged.
            view.showMessage(e.getMessage());
            binDingAliSubscriber = null;
            view.closeCircleProgress();
        }

        @Override
        public void onNext(PersonalMerchantInfoItem personalMerchantInfoItem) {
            // Success is reported before the dialog is closed. The activity finishes itself inside
            // this callback.
            view.BinDingAliContractcontent(personalMerchantInfoItem);
            view.closeCircleProgress();
        }
    }
}
