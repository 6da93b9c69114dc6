/*
 * Pages course search results for a view. loadCourse resets to page 0 and loadMoreCourse advances
 * the page, and both pass page index, page size, keyword, sort type, category and store to one
 * shared use case object. Each request gets a fresh inner subscriber, which reads the shared
 * pageIndex to decide whether to replace the list, append to it, show the empty state or signal
 * the end. The active subscriber is kept in a field so stop can unsubscribe it, and a finished
 * subscriber clears that field only while it is still the current one.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetClassRoomCourseByKeyWord;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ClassRoomCourseListPresenter implements ClassRoomCourseListContract.Presenter {
    private ClassRoomCourseListContract.View view;
    private GetClassRoomCourseByKeyWord mGetClassRoomCourseByKeyWord;
    private GetStoreByIdSubscriber getStoreByIdSubscriber;

    /**
     * Zero-based page sent to the use case. loadCourse resets it, loadMoreCourse increments it,
     * and it is stepped back when a more-page fails or comes back null.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;
    private boolean isInit = false;


    public ClassRoomCourseListPresenter(ClassRoomCourseListContract.View view, GetClassRoomCourseByKeyWord getClassRoomCourseByKeyWord) {
        this.view = view;
        this.mGetClassRoomCourseByKeyWord = getClassRoomCourseByKeyWord;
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
    public void loadCourse(String keyword, String sortType, String categoryId, String storeId) {
        if (!isInit) {
            isInit = true;
        }
        pageIndex = 0;
        // Dropping the previous subscriber first stops a late reply from an older search or
        // more-page from rendering over the new first page.
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        mGetClassRoomCourseByKeyWord.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), keyword, sortType, categoryId, storeId);
        mGetClassRoomCourseByKeyWord.execute().subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadMoreCourse(String keyword, String sortType, String categoryId, String storeId) {
        // The index is advanced before the request, so onNext sees a nonzero page and appends
        // rather than replaces.
        ++pageIndex;
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        mGetClassRoomCourseByKeyWord.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), keyword, sortType, categoryId, storeId);
        mGetClassRoomCourseByKeyWord.execute().subscribe(getStoreByIdSubscriber);
    }


    private class GetStoreByIdSubscriber extends DefaultSubscriber<List<StoreClassItem>> {
        @Override
        public void onCompleted() {
            // Clears the field only if no newer request has replaced this subscriber; clearing it
            // unconditionally would leave stop unable to cancel that newer request.
            if (getStoreByIdSubscriber == this) {
                getStoreByIdSubscriber = null;
            }
        }


        @Override
        public void onNext(List<StoreClassItem> storeItems) {
            // Page 0 is a fresh load: a null or empty list shows the empty state and returns
            // early, which skips the end-of-list check below.
            if (pageIndex == 0) {
                if (storeItems == null || storeItems.size() == 0) {
                    view.noData();
                    return;
                } else {
                    view.renderProducts(storeItems);
                }
            } else {
                if (storeItems != null) {
                    view.renderMoreProducts(storeItems);
                } else {
                    // A null more-page rolls the index back, so the next load-more asks for the
                    // same page again.
                    --pageIndex;
                    view.finishLoadMore();
                }
            }
            // A page shorter than pageSize marks the end. With 20, a page of 13 gives 13 % 20 =
            // 13, so noMoreData fires; a full page of 20 gives 0 and leaves loading open. An empty
            // more-page also ends it.
            if (storeItems != null && (storeItems.size() % pageSize != 0 || storeItems.size() == 0)) {
                view.noMoreData();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A first-page error replaces the list with the error state. A more-page error steps
            // the index back so a retry requests the same page.
            if (pageIndex == 0) {
                view.unknownerror();
            } else {
                --pageIndex;
                view.finishLoadMore();
            }

            if (getStoreByIdSubscriber == this) {
                getStoreByIdSubscriber = null;
            }
        }


    }


}
