/*
 * Pages through information items for a keyword with the GetInformation use case, keeping the
 * current zero-based page in pageIndex. loadInformation restarts at page 0 and loadMoreInformation
 * moves on one page. Both pass the page index, page size and key as strings and subscribe a new
 * GetInformationSubscriber. Its callbacks use pageIndex to choose between first-page and appended
 * results, and they undo the increment when a later page fails or comes back null. stop
 * unsubscribes the request still held.
 */
package com.zenmelia.sgsbmall.view.information;

import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetInformation;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

import java.util.List;

public class InformationPresenter implements InformationContract.Presenter {
    private InformationContract.View view;
    private int pageSize = PageSizeUtil.PAGE_SIZE;
    private int pageIndex = 0;
    /**
     * Subscriber of the most recent request only, set to null once it completes or errors; stop
     * unsubscribes whatever is still held here.
     */
    private GetInformationSubscriber getInformationSubscriber;
    private GetInformation getInformation;

    public InformationPresenter(InformationContract.View view, GetInformation getInformation) {
        this.view = view;
        this.getInformation = getInformation;
    }

    @Override
    public void loadInformation(String key) {
        // A reload always starts from page 0, which also tells the subscriber to replace the list
        // rather than append.
        pageIndex = 0;
        getInformationSubscriber = new GetInformationSubscriber();
        // The shared use case gets new parameters before each execute.
        getInformation.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), key);
        getInformation.execute().subscribe(getInformationSubscriber);
    }

    @Override
    public void loadMoreInformation(String key) {
        // Advanced before the request so the subscriber sees the page it asked for. onError, or a
        // null result, steps it back so a retry asks for the same page; for example, after pages 0
        // and 1, a failed request for page 2 leaves pageIndex at 1.
        this.pageIndex++;
        getInformationSubscriber = new GetInformationSubscriber();
        getInformation.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), key);
        getInformation.execute().subscribe(getInformationSubscriber);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getInformationSubscriber);
    }

    @Override
    public void destory() {
    }

    private class GetInformationSubscriber extends DefaultSubscriber<List<InformationItem>> {
        @Override
        public void onCompleted() {
            getInformationSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // pageIndex 0 means the first page failed, so the whole list shows the error view; a
            // failed later page only stops the load-more animation.
            if (pageIndex == 0) {
                view.unknowError();
            } else {
                pageIndex--;
                view.finishLoadMore();
            }
            view.showMessage(e.getMessage());
            getInformationSubscriber = null;
        }

        @Override
        public void onNext(List<InformationItem> informationItems) {
            // A null or empty first page shows the empty view and returns before the end-of-list
            // check.
            if (pageIndex == 0) {
                if (informationItems == null || informationItems.size() == 0) {
                    view.noData();
                    return;
                } else {
                    dealImageUrl(informationItems);
                    view.renderDatas(informationItems);
                }
            } else {
                // For a later page, a null result undoes the increment, while an empty list is
                // still appended and then ends paging below.
                if (informationItems != null) {
                    dealImageUrl(informationItems);
                    view.loadMoreDatas(informationItems);
                } else {
                    --pageIndex;
                    view.finishLoadMore();
                }
            }
            // A page shorter than pageSize ends paging. For example, with pageSize 20, a page of 7
            // items stops it, while 20 items allow another request. An empty page also stops it.
            if (informationItems != null && (informationItems.size() % pageSize != 0 || informationItems.size() == 0)) {
                view.noMoreData();
            }
        }
    }

    // 相对图片地址补全为完整地址
    private void dealImageUrl(List<InformationItem> informationItems) {
        // The test is a substring check, so a value that contains "http" anywhere is left as it
        // is. Each of the three image fields is handled the same way, and the items are changed in
        // place before they reach the view.
        for (InformationItem item : informationItems) {
            if (!StringUtils.isEmpty(item.getImageUrl1()) && !item.getImageUrl1().contains("http")) {
                item.setImageUrl1("http://www.mall.example:8090/" + item.getImageUrl1());
            }
            if (!StringUtils.isEmpty(item.getImageUrl2()) && !item.getImageUrl2().contains("http")) {
                item.setImageUrl2("http://www.mall.example:8090/" + item.getImageUrl2());
            }
            if (!StringUtils.isEmpty(item.getImageUrl3()) && !item.getImageUrl3().contains("http")) {
                item.setImageUrl3("http://www.mall.example:8090/" + item.getImageUrl3());
            }
        }
    }
}
