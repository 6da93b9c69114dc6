/*
 * Loads the user's shipping addresses page by page from HttpMethods and pushes the results to the
 * view. loadShippingAddress resets to page 0, and each loadMoreShippingAddress call asks for the
 * next page. Both keep their subscriber in a field so stop() can cancel it, and clear it when the
 * request completes or fails. A page whose size is not a multiple of pageSize, or an empty further
 * page, tells the view that nothing more is left.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class ShippingAddressPresenter implements ShippingAddressContract.Presenter {
    private ShippingAddressContract.View view;
    private DefaultSubscriber<List<ShippingAddressItem>> mListDefaultSubscriber;
    private DefaultSubscriber<List<ShippingAddressItem>> mListMoreDefaultSubscriber;
    /**
     * Zero-based index of the last page requested.
     */
    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE_20;

    public ShippingAddressPresenter(ShippingAddressContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Either subscriber may already be null here, because the callbacks clear them when a
        // request finishes.
        SubscriberUtils.unSubscribe(mListDefaultSubscriber);
        SubscriberUtils.unSubscribe(mListMoreDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadShippingAddress() {
        nextPage = 0;
        mListDefaultSubscriber = new DefaultSubscriber<List<ShippingAddressItem>>() {
            @Override
            public void onCompleted() {
                mListDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                view.unknownerror();
                mListDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<ShippingAddressItem> shippingAddressItems) {
                // A null or empty first page shows the no-data state instead of the list.
                if (null == shippingAddressItems || shippingAddressItems.size() == 0) {
                    view.noData();
                } else {
                    view.showContent();
                    view.renderShippingAddress(shippingAddressItems);
                    // With pageSize 20, a first page of 13 items ends paging, while 20 items
                    // leaves load-more enabled.
                    if (shippingAddressItems.size() % pageSize != 0) {
                        view.noMoreData();
                    }
                }
            }
        };
        HttpMethods.getInstance().findReceiveAddressList(nextPage, pageSize).subscribe(mListDefaultSubscriber);
    }

    @Override
    public void loadMoreShippingAddress() {
        nextPage++;
        mListMoreDefaultSubscriber = new DefaultSubscriber<List<ShippingAddressItem>>() {
            @Override
            public void onCompleted() {
                mListMoreDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(e.getMessage());
                // Steps back so the next load-more asks for the same failed page again.
                nextPage--;
                view.finishLoadMore();
                mListMoreDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<ShippingAddressItem> shippingAddressItems) {
                view.showContent();
                view.renderMoreShippingAddress(shippingAddressItems);
                // A full page of 20 keeps paging open. The next call may then return 0 items,
                // which the modulo test does not catch because 0 % 20 is 0, so the else branch
                // ends paging for the empty case.
                if (shippingAddressItems.size() % pageSize != 0) {
                    view.noMoreData();
                } else if (shippingAddressItems.size() == 0) {
                    view.noMoreData();
                }
            }
        };
        HttpMethods.getInstance().findReceiveAddressList(nextPage, pageSize).subscribe(mListMoreDefaultSubscriber);
    }

    @Override
    public void setDefaultShippingAddress(ShippingAddressItem shippingAddressItem) {

    }

    @Override
    public void addShippingAddress(ShippingAddressItem shippingAddressItem) {

    }

    @Override
    public void deleteShippingAddress(ShippingAddressItem shippingAddressItem) {

    }

    @Override
    public void editShippingAddress(ShippingAddressItem shippingAddressItem) {

    }
}
