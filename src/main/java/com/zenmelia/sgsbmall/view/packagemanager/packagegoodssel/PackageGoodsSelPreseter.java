/*
 * Loads a store's package goods one page at a time for the view and decides when paging ends.
 * nextPage counts pages from 0: loadPackageGoods resets it and loadMorePackageGoods advances it.
 * Each load first cancels the subscriber held in mListDefaultSubscriber and puts a new one there,
 * so only the newest response reaches the view, and stop cancels it as well.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class PackageGoodsSelPreseter implements PackageGoodsSelContract.Presenter {
    private PackageGoodsSelContract.View mView;
    /**
     * Page index sent with the next request; 0 is the first page.
     */
    private int nextPage = 0;//请求的页码
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;//每次请求加载的数量
    private DefaultSubscriber<List<GoodsItem>> mListDefaultSubscriber;

    public PackageGoodsSelPreseter(PackageGoodsSelContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mListDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadPackageGoods(String searchKeyWord, String businessId, String businessType) {
        // A new search or pull-to-refresh always restarts from the first page.
        nextPage = 0;
        SubscriberUtils.unSubscribe(mListDefaultSubscriber);
        mListDefaultSubscriber = new DefaultSubscriber<List<GoodsItem>>() {
            @Override
            public void onCompleted() {
                // Clearing the field after completion means a later stop or load has nothing left
                // to cancel.
                mListDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<GoodsItem> goodsItems) {
                // An empty or null first page shows the empty view; otherwise a page smaller than
                // pageSize ends paging, e.g. with a page size of 20, 13 items give 13 % 20 = 13,
                // so noMoreData, while 20 items give 0 and load-more stays on.
                if (goodsItems == null || goodsItems.size() == 0) {
                    mView.noData();
                } else {
                    mView.render(goodsItems);
                    if(goodsItems.size() % pageSize != 0){
                        mView.noMoreData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.unknowError();
                mListDefaultSubscriber = null;
            }
        };
        // Page and size go as strings, and the keyword fills both search arguments of the request.
        HttpMethods.getInstance().getPackageGoodsList(nextPage + "", pageSize + "", businessId, businessType, searchKeyWord, searchKeyWord).subscribe(mListDefaultSubscriber);
    }

    @Override
    public void loadMorePackageGoods(String searchKeyWord, String businessId, String businessType) {
        // Advanced before the request, and rolled back in onError so a retry asks for the same
        // page.
        nextPage++;
        SubscriberUtils.unSubscribe(mListDefaultSubscriber);
        mListDefaultSubscriber = new DefaultSubscriber<List<GoodsItem>>() {
            @Override
            public void onCompleted() {
                mListDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<GoodsItem> goodsItems) {
                mView.renderMore(goodsItems);
                // An empty page or a short page ends paging, using the same remainder test as the
                // first page.
                if(goodsItems.size() == 0 || goodsItems.size() % pageSize != 0){
                    mView.noMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mListDefaultSubscriber = null;
                nextPage--;
                mView.unknowError();
            }
        };
        HttpMethods.getInstance().getPackageGoodsList(nextPage + "", pageSize + "", businessId, businessType, searchKeyWord, searchKeyWord).subscribe(mListDefaultSubscriber);
    }

}
