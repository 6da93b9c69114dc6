/*
 * Loads classroom items for a keyword page by page and reports each result to the list view.
 * loadStore and loadMoreStore set up the shared GetClassRoomByKeyWord use case with pageIndex,
 * pageSize and keyword, then subscribe a fresh inner subscriber. That subscriber's callbacks read
 * pageIndex to tell a first page from an appended one. getStoreByIdSubscriber stays non-null while
 * a request is open, which stop uses to cancel it and undo the page step.
 */
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetClassRoomByKeyWord;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ClassRoomListPresenter implements ClassRoomListContract.Presenter {

    private ClassRoomListContract.View view;
    private GetClassRoomByKeyWord mGetClassRoomByKeyWord;
    private GetStoreByIdSubscriber getStoreByIdSubscriber;
    /**
     * pageIndex is raised before a load-more request and lowered again when that request errors,
     * returns null or is cancelled by stop.
     */
    private int pageIndex=0;
    private int pageSize =PageSizeUtil.PAGE_SIZE_20;

    public ClassRoomListPresenter(ClassRoomListContract.View view, GetClassRoomByKeyWord getClassRoomByKeyWord) {
        this.view = view;
        this.mGetClassRoomByKeyWord=getClassRoomByKeyWord;
    }

    @Override
    public void loadStore(String keyword) {
        // Cancels any open request first, so a stale page cannot arrive after the index is reset.
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
        pageIndex = 0;
        getStoreByIdSubscriber =new GetStoreByIdSubscriber();
        mGetClassRoomByKeyWord.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), keyword);
        mGetClassRoomByKeyWord.execute().subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void loadMoreStore(String keyword) {
        pageIndex++;
        getStoreByIdSubscriber=new GetStoreByIdSubscriber();
        mGetClassRoomByKeyWord.initParams(String.valueOf(pageIndex), String.valueOf(pageSize), keyword);
        mGetClassRoomByKeyWord.execute().subscribe(getStoreByIdSubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (getStoreByIdSubscriber != null && pageIndex > 0) {
            pageIndex--;
        }
        SubscriberUtils.unSubscribe(getStoreByIdSubscriber);
        getStoreByIdSubscriber = null;
    }

    @Override
    public void destory() {

    }


    private class GetStoreByIdSubscriber extends DefaultSubscriber<List<StoreClassRoomItem>> {
        @Override
        public void onCompleted() {
            getStoreByIdSubscriber =null;
        }

        @Override
        public void onNext(List<StoreClassRoomItem> storeItems) {
            if (pageIndex ==0) {
                if (storeItems ==null || storeItems.size()==0)
                {
                    view.noData();
                    return;
                }
                view.renderClassRooms(storeItems);
            }
            else{
                if(storeItems!=null)
                    view.renderMoreClassRooms(storeItems);
                else
                {
                    pageIndex--;
                    view.finishLoadMore();
                }
            }

            // Ends paging on a short or empty page. With a page size of 20, 13 items gives 13 % 20
            // = 13 and stops paging, while 20 items gives 0 and allows another load. An empty
            // first page never reaches this line, because it returned after noData.
            if(storeItems!=null &&(storeItems.size()%pageSize!=0||storeItems.size()==0)){
                view.noMoreData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A first-page failure shows the error page; a later failure steps back so that the
            // same page is requested on the next pull.
            if (pageIndex==0){
                view.unknownerror();
            }else{
                pageIndex--;
                view.finishLoadMore();
            }
            view.showMessage(e.getMessage());
            getStoreByIdSubscriber=null;
        }
    }
}
