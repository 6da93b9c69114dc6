/*
 * Pages through feedback items for the feedback list screen. loadData restarts at page 0 and
 * loadMoreData requests the next page, both through the same use case and one subscriber field.
 * The subscriber reads nextPage to choose between first-page and more-page rendering, steps
 * nextPage back when a later page fails, and tells the view when no pages remain.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.FindFeedBack;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class FeedBackPresenter implements FeedBackContract.Presenter {

    private FeedBackContract.View view;
    private FindFeedBack findFeedBack;

    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public FeedBackPresenter(FeedBackContract.View view,
                             FindFeedBack findFeedBack) {
        this.view = view;
        this.findFeedBack = findFeedBack;
    }

    private FindFeedBackSubscriber feedBackSubscriber;

    @Override
    public void loadData() {
        // Cancelling the old request before resetting nextPage keeps a late response from being
        // handled as a first-page result.
        SubscriberUtils.unSubscribe(feedBackSubscriber);
        nextPage = 0;
        feedBackSubscriber = new FindFeedBackSubscriber();
        findFeedBack.initParams(String.valueOf(nextPage), String.valueOf(pageSize));
        findFeedBack.execute().subscribe(feedBackSubscriber);
    }

    @Override
    public void loadMoreData() {
        // nextPage is advanced before the request; onError and a null result step it back so a
        // retry asks for the same page.
        ++nextPage;
        feedBackSubscriber = new FindFeedBackSubscriber();
        findFeedBack.initParams(String.valueOf(nextPage), String.valueOf(pageSize));
        findFeedBack.execute().subscribe(feedBackSubscriber);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(feedBackSubscriber);
    }

    @Override
    public void destory() {
    }

    private class FindFeedBackSubscriber extends DefaultSubscriber<List<FeedBack>> {

        @Override
        public void onCompleted() {
            feedBackSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            // A first-page failure puts the screen into its error state; a later-page failure only
            // ends the load-more state.
            if (nextPage == 0) {
                view.unknownError();
            } else {
                --nextPage;
                view.finishLoadMore();
            }
            view.showMessage(e.getMessage());
            feedBackSubscriber = null;
        }

        @Override
        public void onNext(List<FeedBack> list) {
            if (nextPage == 0) {
                // An empty first page shows the empty state and returns early, skipping the
                // end-of-list check below.
                if (null == list || 0 == list.size()) {
                    view.noData();
                    return;
                } else {
                    view.renderData(list);
                }
            } else {
                if (null != list) {
                    view.renderMoreData(list);
                } else {
                    --nextPage;
                    view.finishLoadMore();
                }
            }
            if (null != list) {
                // A short page marks the end. If pageSize is 20, a page of 13 gives 13 % 20 = 13
                // and noMoreData fires, while a full page of 20 gives 0 and loading may continue.
                // An empty later page also ends the list.
                if (0 != list.size() % pageSize || 0 == list.size()) {
                    view.noMoreData();
                }
            }
        }
    }
}
