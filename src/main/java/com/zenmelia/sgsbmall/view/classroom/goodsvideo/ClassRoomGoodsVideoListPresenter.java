/*
 * Pages the videos of an order. loadGoodsVedio resets to page 0 and loadMoreGoodsVedio advances,
 * and both pass page index, page size and order id to the use case and subscribe a new inner
 * subscriber. The subscriber reads the shared pageIndex to choose between replacing and appending,
 * and reports when the list has ended. stop cancels the subscriber stored most recently.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetClassRoomGoodsVedioByOrderId;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ClassRoomGoodsVideoListPresenter implements ClassRoomGoodsVideoListContract.Presenter {
    private ClassRoomGoodsVideoListContract.View view;
    private GetClassRoomGoodsVedioByOrderId mClassRoomGoodsVedioByOrderId;
    private GetStoreByIdSubscriber getStoreByIdSubscriber;

    /**
     * Zero-based, and not stepped back on error, so a later load-more moves on to the next index.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public ClassRoomGoodsVideoListPresenter(ClassRoomGoodsVideoListContract.View view, GetClassRoomGoodsVedioByOrderId getClassRoomGoodsVedioByOrderId) {
        this.view = view;
        this.mClassRoomGoodsVedioByOrderId = getClassRoomGoodsVedioByOrderId;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadGoodsVedio(String orderId) {
        pageIndex = 0;
        // Replaces the stored subscriber without unsubscribing the prior one, so stop cancels only
        // the latest request.
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        mClassRoomGoodsVedioByOrderId.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), orderId);
        mClassRoomGoodsVedioByOrderId.execute().subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadMoreGoodsVedio(String orderId) {
        ++pageIndex;
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        mClassRoomGoodsVedioByOrderId.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), orderId);
        mClassRoomGoodsVedioByOrderId.execute().subscribe(getStoreByIdSubscriber);
    }


    private class GetStoreByIdSubscriber extends DefaultSubscriber<List<VideoItem>> {
        @Override
        public void onCompleted() {
            getStoreByIdSubscriber = null;
        }


        @Override
        public void onNext(List<VideoItem> storeItems) {
            // Page 0 replaces the list or shows empty; every later page is appended.
            if (pageIndex == 0) {
                if (storeItems == null || storeItems.size() == 0) {
                    view.noData();
                } else {
                    view.renderProducts(storeItems);
                }
            } else {
                view.renderMoreProducts(storeItems);
            }
            // The end is detected only on later pages. With pageSize 20, a second page of 7 gives
            // 7 % 20 = 7 and fires noMoreData. An empty page gives 0 % 20 = 0, which is why the
            // separate check below is needed. A short first page leaves load-more enabled.
            if (pageIndex != 0 && storeItems.size() % pageSize != 0) {
                view.noMoreData();
            }
            if (pageIndex > 0 && storeItems.size() == 0) {
                view.noMoreData();
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            // Every error replaces the list with the error view, whether it came from the first
            // page or a later one.
            view.unknownerror();
            getStoreByIdSubscriber = null;
        }


    }


}
