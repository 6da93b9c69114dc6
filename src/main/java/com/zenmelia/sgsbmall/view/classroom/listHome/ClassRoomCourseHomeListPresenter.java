/*
 * Loads a store's courses page by page through HttpMethods and reports each result to the view.
 * loadCourse drops the previous request and resets to page zero, and loadMoreCourse advances the
 * page. The inner subscriber reads pageIndex to choose between rendering a first page and
 * appending a later one, and decides when paging has ended.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomCourseHomeListPresenter implements ClassRoomCourseHomeListContract.Presenter{

    private ClassRoomCourseHomeListContract.View view;
    /**
     * Page number sent with the next request; the subscriber also reads it to tell a first page
     * from later ones.
     */
    private int pageIndex = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;
    GetStoreByIdSubscriber getStoreByIdSubscriber;
    public ClassRoomCourseHomeListPresenter(ClassRoomCourseHomeListContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destory() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadCourse(String storeId) {
        // Drops the previous request before the page is reset, so an older page is not mixed into
        // the fresh list.
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
        pageIndex = 0;
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        HttpMethods.getInstance().getClassRoomHomeData(String.valueOf(pageIndex),String.valueOf( pageSize),storeId,"1")
                .subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadMoreCourse(String storeId) {
        pageIndex++;
        getStoreByIdSubscriber = new GetStoreByIdSubscriber();
        HttpMethods.getInstance().getClassRoomHomeData(String.valueOf(pageIndex),String.valueOf( pageSize),storeId,"1")
                .subscribe(getStoreByIdSubscriber);
    }

   private class GetStoreByIdSubscriber extends DefaultSubscriber<List<StoreClassItem>> {

        @Override
        public void onCompleted() {
            // Clears the field only if no newer request has replaced this subscriber in the
            // meantime.
            if (getStoreByIdSubscriber == this) {
                getStoreByIdSubscriber = null;
            }
        }
        @Override
        public void onNext(List<StoreClassItem> storeItems) {
            if (pageIndex == 0){
                if (storeItems == null || storeItems.size() == 0){
                    view.noData();
                    return;
                }
                view.renderProducts(storeItems);
            }else {
                if (storeItems == null) {
                    storeItems = new ArrayList<>();
                }
                view.renderMoreProducts(storeItems);
            }
            //小于每页数量，就没有更多数据了
            if (storeItems.size() % pageSize != 0) {
                view.noMoreData();
            }
            // An empty later page gives 0 % pageSize = 0, so the check above misses it; this step
            // moves pageIndex back so the next load-more asks for the same page again, and stops
            // paging.
            if (pageSize > 0 && storeItems.size() == 0) {
                pageIndex--;
                view.noMoreData();
            }
        }
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknownerror();
            getStoreByIdSubscriber = null;
        }
    }

}
