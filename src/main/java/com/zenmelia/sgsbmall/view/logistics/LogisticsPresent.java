/*
 * Fetches logistics details for a sub-order through HttpMethods and passes the outcome to the
 * view. loadLogistics shows progress and subscribes a new LogisticsSubcriber. On success its
 * callbacks switch the view to content and hand over the result; on failure they report the error
 * message and show the error state. The current subscriber is kept in a field so stop can
 * unsubscribe it, and the callbacks clear that field on completion or error.
 */
package com.zenmelia.sgsbmall.view.logistics;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class LogisticsPresent implements LogisticsContract.Presenter {
    private LogisticsContract.View view;
    private LogisticsSubcriber mLogisticsSubcriber;

    public LogisticsPresent(LogisticsContract.View view) {
        this.view = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mLogisticsSubcriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadLogistics(String subOrderId) {
        view.loading();
        // Each call replaces the field with a new subscriber, so stop reaches only the most recent
        // request.
        mLogisticsSubcriber = new LogisticsSubcriber();
        HttpMethods.getInstance().findLogisticsDetail(subOrderId).subscribe(mLogisticsSubcriber);

    }


    /**
     * 物流详情查询
     */
    private class LogisticsSubcriber extends DefaultSubscriber<LogisticsBaseInfoItem> {
        @Override
        public void onCompleted() {
            mLogisticsSubcriber = null;
        }

        @Override
        public void onNext(LogisticsBaseInfoItem logisticsItems) {
            view.showContentView();
            view.refreshLogistics(logisticsItems);
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.unknownError();
            mLogisticsSubcriber = null;
        }
    }
}
