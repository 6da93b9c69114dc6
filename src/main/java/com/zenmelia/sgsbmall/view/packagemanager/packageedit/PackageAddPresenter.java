/*
 * Loads the master goods item shown on the package creation screen, submits the new package and
 * passes the outcomes to the view. Each request keeps its subscriber in a field, and the finishing
 * callbacks set that field back to null. This lets stop cancel whichever request is still pending.
 * start and destory do nothing.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.entity.ObjectToMap;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.util.StringUtils;

public class PackageAddPresenter implements PackageAddContract.Presenter {
    private PackageAddContract.View mView;
    private DefaultSubscriber<GoodsItem> getProductDetailByIdSubscriber;
    private DefaultSubscriber<Object> mSubmitObjectDefaultSubscriber;

    public PackageAddPresenter(PackageAddContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // A field is null once its request has completed or failed, so only a request still
        // waiting is passed here with a live subscriber.
        SubscriberUtils.unSubscribe(mSubmitObjectDefaultSubscriber);
        SubscriberUtils.unSubscribe(getProductDetailByIdSubscriber);
    }

    @Override
    public void destory() {

    }





    @Override
    public void queryGoodsMastDetail(String goodsId) {
        // The loading state is shown first. onNext switches to the content view, and onError
        // reports unknowerror instead.
        mView.showloading();
        getProductDetailByIdSubscriber = new GetProductDetailByIdSubscriber();
        HttpMethods.getInstance().getGoodsDetail(goodsId).subscribe(getProductDetailByIdSubscriber);
    }

    @Override
    public void addPackageDetail(PackageCreateSubModel packageCreateSubModel) {
        // Every finishing callback, whether success, failure or completion, clears the field.
        mSubmitObjectDefaultSubscriber = new DefaultSubscriber<Object>() {
            @Override
            public void onCompleted() {
                mSubmitObjectDefaultSubscriber = null;
            }

            @Override
            public void onNext(Object o) {
                mSubmitObjectDefaultSubscriber = null;
                mView.submitSucess();

            }

            @Override
            public void onError(Throwable e) {
                mView.showMessage(e.getMessage());
                mView.submitFail();
                mSubmitObjectDefaultSubscriber = null;
            }
        };
        // With a null model the subscriber is created but never subscribed, so the view receives
        // neither submitSucess nor submitFail.
        if (packageCreateSubModel != null) {
            // ObjectToMap turns the model's fields into the map that createGoodsCombo sends.
            HttpMethods.getInstance().createGoodsCombo(ObjectToMap.objectToMap(packageCreateSubModel)).subscribe(mSubmitObjectDefaultSubscriber);
        }
    }

    private class GetProductDetailByIdSubscriber extends DefaultSubscriber<GoodsItem> {
        @Override
        public void onCompleted() {
            getProductDetailByIdSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.unknowerror();
            getProductDetailByIdSubscriber = null;
        }

        /**
         * A null item is skipped and the view is left as it is. An item with an empty id shows a
         * message and unknowerror instead of being rendered.
         */
        @Override
        public void onNext(GoodsItem goodsItem) {
            if (goodsItem != null) {
                if (StringUtils.isEmpty(goodsItem.getId())) {
                    mView.showMessage("获取商品信息有误");

                    mView
                            .unknowerror();
                    return;
                }
                mView.showContentView();
                mView.renderGoodsMaseter(goodsItem);
            }
        }
    }
}
