/*
 * Loads one package's detail over the network and drives its view through the loading, content and
 * error states. Each query shows loading, builds a new subscriber into the field and subscribes it
 * to findGoodsComboDetail. The first value, or an error, updates the view and nulls the field, so
 * stop cancels only a request still outstanding. start and destory do nothing.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

public class PackageDetailPresenter implements PackageDetailContract.Presenter {

    /**
     * Holds the subscriber of the outstanding request; it is null before the first query and after
     * a result or an error.
     */
    private DefaultSubscriber<PackageItem> mPackageItemDefaultSubscriber;
    private PackageDetailContract.View mView;

    public PackageDetailPresenter(PackageDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mPackageItemDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void queryPackageDetail(String packageId) {
        mView.showloading();
        // A fresh subscriber is built for every query, so a retry from the error view gets its
        // own.
        mPackageItemDefaultSubscriber = new DefaultSubscriber<PackageItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PackageItem packageItem) {
                mView.showContent();
                mView.render(packageItem);
                mPackageItemDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                // The error text is shown as a message, and then the view switches to its error
                // state, which has the retry action.
                mView.showMessage(e.getMessage());
                mView.unknownError();
                mPackageItemDefaultSubscriber = null;
            }
        };
        HttpMethods.getInstance().findGoodsComboDetail(packageId)
                .subscribe(mPackageItemDefaultSubscriber);
    }
}
