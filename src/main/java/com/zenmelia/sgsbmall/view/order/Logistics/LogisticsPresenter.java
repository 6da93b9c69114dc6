/*
 * Runs the two network calls for the logistics screen through HttpMethods. Each call stores a new
 * subscriber in a field, shows progress, then subscribes. On success the result goes to the view
 * before progress is closed; on error the message is shown and progress closed. Completion or
 * error clears the field, and destory unsubscribes whatever is still stored.
 */
package com.zenmelia.sgsbmall.view.order.Logistics;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class LogisticsPresenter implements LogisticsConteract.Presenter {
    LogisticsConteract.View view;

    public LogisticsPresenter(LogisticsConteract.View view) {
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
        // Each field is nulled after unsubscribing, so a later call starts from a clean state.
        SubscriberUtils.unSubscribe(saveRefundLogisticsSubscriber);
        saveRefundLogisticsSubscriber = null;
        SubscriberUtils.unSubscribe(expressSubscriber);
        expressSubscriber = null;
    }

    SaveRefundLogisticsSubscriber saveRefundLogisticsSubscriber;

    @Override
    public void httpListContract(String refundId, String logisticsCompany, String logisticsNo) {
        // A new call replaces the stored subscriber, so destory only reaches the latest request of
        // each kind.
        saveRefundLogisticsSubscriber = new SaveRefundLogisticsSubscriber();
        view.showCircleProgressDialog();
        HttpMethods.getInstance().saveRefundLogisticsInfo(refundId, logisticsCompany, logisticsNo).subscribe(saveRefundLogisticsSubscriber);
    }
    private class SaveRefundLogisticsSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // Clearing the field marks the save as finished; progress is closed here because
            // onNext will not run.
            saveRefundLogisticsSubscriber = null;
            view.closeCircleProgress();
        }

        @Override
        public void onCompleted() {
            // Progress is not closed here, because onNext already closed it.
            saveRefundLogisticsSubscriber = null;
        }

        @Override
        public void onNext(Object response) {
            // The view is notified before progress closes; LogisticsActivity finishes itself in
            // this callback.
            view.LogisticsDetail(response);
            view.closeCircleProgress();
        }
    }

    ExpressSubscriber expressSubscriber;

    @Override
    public void httpexpressContract() {
        expressSubscriber = new ExpressSubscriber();
        view.showCircleProgressDialog();
        HttpMethods.getInstance().findAllExpressCompany().subscribe(expressSubscriber);
    }
    private class ExpressSubscriber extends DefaultSubscriber<List<LogisticsBaseInfoItem>> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            expressSubscriber = null;
            view.closeCircleProgress();

        }

        @Override
        public void onCompleted() {

            expressSubscriber = null;
        }

        @Override
        public void onNext(List<LogisticsBaseInfoItem> listitem) {
            // The list goes to the view, which rebuilds its name list for the picker.
            view.LogisticsExpress(listitem);
            view.closeCircleProgress();

        }
    }

}
