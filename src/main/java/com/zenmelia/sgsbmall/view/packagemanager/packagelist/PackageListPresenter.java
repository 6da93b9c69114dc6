/*
 * Runs the list's two network calls through HttpMethods. Each call delivers to its own
 * DefaultSubscriber field, and stop() unsubscribes both. loadPackageList cancels the previous
 * query, shows loading, then on success switches to content and renders; an error shows its
 * message and the error state. deletePackage reports success or failure to the view, which reloads
 * after a success.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class PackageListPresenter implements PackageListContract.Presenter {
    private PackageListContract.View mView;
    private DefaultSubscriber<List<PackageItem>> mQueryDefaultSubscriber;
    private DefaultSubscriber<Object> mDeleteDefaultSubscriber;

    public PackageListPresenter(PackageListContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(mDeleteDefaultSubscriber);
        SubscriberUtils.unSubscribe(mQueryDefaultSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadPackageList(PackageVO packageVO) {
        // A null VO returns before showloading, so the view receives no callback at all.
        if (packageVO == null) {
            return;
        }

        // Unsubscribing the earlier query first keeps a slower old response from rendering over a
        // newer one when onResume fires twice in quick succession.
        SubscriberUtils.unSubscribe(mQueryDefaultSubscriber);
        mQueryDefaultSubscriber = new DefaultSubscriber<List<PackageItem>>() {
            @Override
            public void onCompleted() {
                // The identity check stops a late callback from a replaced subscriber from
                // clearing the field. That field now holds the newer request, which stop() must
                // still be able to cancel.
                if (mQueryDefaultSubscriber == this) mQueryDefaultSubscriber = null;
            }

            @Override
            public void onNext(List<PackageItem> items) {
                mView.showContent();
                mView.render(items);
                if (mQueryDefaultSubscriber == this) mQueryDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
                mView.unknownError();
                if (mQueryDefaultSubscriber == this) mQueryDefaultSubscriber = null;
            }
        };
        mView.showloading();
        // "0" and "10" are passed unchanged on every call, followed by the VO's business id,
        // business type and goods id.
        HttpMethods.getInstance().findMyGoodsComboList("0", "10", packageVO.getBusinessId(),
                packageVO.getBusinessType(), packageVO.getGoodsId()).subscribe(mQueryDefaultSubscriber);
    }

    @Override
    public void deletePackage(String packageId, String newStatus) {
        // The field always holds the newest delete so that stop() can cancel it. Its callbacks
        // clear the field without an identity check.
        mDeleteDefaultSubscriber = new DefaultSubscriber<Object>() {
            @Override
            public void onCompleted() {
                mDeleteDefaultSubscriber = null;
            }

            @Override
            public void onNext(Object o) {
                mView.deletePackageSucess();
                mDeleteDefaultSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
                mView.deletePackageFail();
                mDeleteDefaultSubscriber = null;
            }
        };
        HttpMethods.getInstance().delGoodsComboById(packageId, newStatus)
                .subscribe(mDeleteDefaultSubscriber);
    }
}
