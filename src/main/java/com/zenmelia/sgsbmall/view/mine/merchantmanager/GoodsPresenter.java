/*
 * Loads a merchant's goods list in pages and sends list and delist requests, reporting results to
 * a GoodsContract.View. loadGoods resets the page counter to 0, and loadMoreGoods increments it
 * before each request. GetProductsSubscriber reads that same counter to choose between replacing
 * and appending, and it rolls the counter back when an append fails. putaway and soldout share one
 * UpdateBusinessReleaseStatus use case and send status "1" or "2". Each request shows progress,
 * and its subscriber closes it. stop unsubscribes the subscribers still held, since each
 * subscriber clears its own field when it ends.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.malldomain.interctor.GetBusinessGoodsList;
import com.zenmelia.malldomain.interctor.UpdateBusinessReleaseStatus;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsPresenter implements GoodsContract.Presenter {
    private GoodsContract.View view;
    /**
     * Zero-based index of the page last requested; it is shared with GetProductsSubscriber, which
     * decrements it when a later page fails.
     */
    private int nextPage = 0;
    /**
     * Also used as the divisor that detects a short, final page in onNext.
     */
    private int pageSize = PageSizeUtil.PAGE_SIZE_10;
    private GetBusinessGoodsList getBusinessGoodsList;
    private GetProductsSubscriber getProductsSubscriber;
    private UpdateBusinessReleaseStatus updateBusinessReleaseStatus;
    private PutawayGoodsSubscriber putawayGoodsSubscriber;
    private SoldoutSubscriber soldoutSubscriber;
    private boolean isInit = false;
    ActionTypeEntity atype;
    /**
     * Supplies the Context for the frozen-account toast and the activity that logOut navigates
     * from.
     */
    Fragment fragment;

    public GoodsPresenter(GoodsContract.View view, GetBusinessGoodsList getBusinessGoodsList,
                          UpdateBusinessReleaseStatus updateBusinessReleaseStatus,Fragment fragment) {
        this.view = view;
        this.getBusinessGoodsList = getBusinessGoodsList;
        this.updateBusinessReleaseStatus = updateBusinessReleaseStatus;
        this.fragment=fragment;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // A field is null once its request has finished, so only requests still pending are
        // unsubscribed here.
        SubscriberUtils.unSubscribe(getProductsSubscriber);
        SubscriberUtils.unSubscribe(putawayGoodsSubscriber);
        SubscriberUtils.unSubscribe(soldoutSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void putaway(String goodsId) {
        // A new subscriber is created for each request and replaces any earlier one in the field,
        // so stop only reaches the latest.
        putawayGoodsSubscriber = new PutawayGoodsSubscriber();
        // Parameters are set on the shared use case before execute; status "1" is sent here, and
        // soldout sends "2".
        updateBusinessReleaseStatus.initParams(goodsId, "1");
        view.showProgress();
        updateBusinessReleaseStatus.execute().subscribe(putawayGoodsSubscriber);
    }

    @Override
    public void soldout(String goodsId) {
        soldoutSubscriber = new SoldoutSubscriber();
        updateBusinessReleaseStatus.initParams(goodsId, "2");
        view.showProgress();
        updateBusinessReleaseStatus.execute().subscribe(soldoutSubscriber);
    }

    @Override
    public void loadGoods(String businessId, String productStatus,String businessType) {
        // The request goes back to the first page; onNext treats page 0 as a full replace of the
        // list.
        nextPage = 0;
        getProductsSubscriber = new GetProductsSubscriber();
        getBusinessGoodsList.initParams(String.valueOf(nextPage), String.valueOf(pageSize),
                businessId, productStatus,businessType);
        getBusinessGoodsList.execute().subscribe(getProductsSubscriber);
    }

    @Override
    public void loadMoreGoods(String businessId, String productStatus,String businessType) {
        // The counter advances before the request, and onError rolls it back, so a failed load
        // from page 2 returns to 1 and the next call asks for 2 again.
        nextPage++;
        getProductsSubscriber = new GetProductsSubscriber();
        getBusinessGoodsList.initParams(String.valueOf(nextPage), String.valueOf(pageSize),
                businessId, productStatus,businessType);
        getBusinessGoodsList.execute().subscribe(getProductsSubscriber);
    }

    private class GetProductsSubscriber extends DefaultSubscriber<List<GoodsItem>> {

        @Override
        public void onCompleted() {
            getProductsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            // A failing first page shows the error view; a failing later page undoes the increment
            // and ends the load-more state, keeping the list already shown.
            if (nextPage == 0) {
                view.showErrorView();
            } else {
                nextPage--;
                view.showMessage(e.getMessage());
                view.finishLoadMore();
            }
            getProductsSubscriber = null;
        }

        @Override
        public void onNext(List<GoodsItem> goodsItems) {
            // ActionTypeEntity.ecode is a static value read here rather than part of the result
            // list. Any value other than "0" skips rendering, and codes other than 998 fall
            // through the switch with nothing shown. A non-numeric code makes Integer.valueOf
            // throw.
            if (!ActionTypeEntity.ecode.equals("0")) {
                switch (Integer.valueOf(ActionTypeEntity.ecode)) {
                    // 998: merchant account frozen, force logout
                    case 998:
                        Toast.makeText(fragment.getContext(), "您的商家账号已被冻结，\n请联系示例商城管理员为您解冻。", Toast.LENGTH_SHORT).show();
                        logOut();
                        break;
                }
            } else {
                if (nextPage == 0) {
                    // An empty first page shows noData and returns early, skipping the end-of-list
                    // checks below.
                    if (goodsItems == null || goodsItems.size() == 0) {
                        view.noData();
                        return;
                    } else {
                        dealImage(goodsItems);
                        view.renderGoods(goodsItems);
                    }
                } else {
                    // A null later page is treated as empty so that the checks below can read its
                    // size.
                    if (goodsItems == null) {
                        goodsItems = new ArrayList<GoodsItem>();
                    }
                    dealImage(goodsItems);
                    view.renderMoreGoods(goodsItems);
                }
                // A short later page ends the list: with pageSize 10, a reply of 7 items gives 7 %
                // 10 = 7 and calls noMoreData. First pages never reach this call because nextPage
                // is 0.
                if (nextPage != 0 && goodsItems.size() % pageSize != 0) {
                    view.noMoreData();
                }
                // An empty later page also ends the list, because 0 % 10 is 0 and the check above
                // misses it.
                if (nextPage > 0 && goodsItems.size() == 0) {
                    view.noMoreData();
                }
            }
        }
    }

    /**
     * Handles the putaway reply; any non-null result counts as success.
     */
    private class PutawayGoodsSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            putawayGoodsSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            putawayGoodsSubscriber = null;
        }

        @Override
        public void onNext(Object data) {
            // Progress closes on every reply before the result is judged; onCompleted does not
            // touch it.
            view.closeProgress();
            if (data != null) {
                view.putawaySuccess();
            } else {
                view.showMessage("上架失败");
            }
        }
    }

    /**
     * Mirrors PutawayGoodsSubscriber for the soldout request, with its own field, success callback
     * and failure text.
     */
    private class SoldoutSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onCompleted() {
            soldoutSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.closeProgress();
            view.showMessage(e.getMessage());
            soldoutSubscriber = null;
        }

        @Override
        public void onNext(Object data) {
            view.closeProgress();
            if (data != null) {
                view.soldoutSuccess();
            } else {
                view.showMessage("下架失败");
            }
        }
    }

    /**
     * Prefixes each non-empty thumbnail path with the server address, changing the items in place
     * before they are rendered; empty paths are left as they are.
     */
    private void dealImage(List<GoodsItem> goodsItems) {
        for (GoodsItem goodsItem : goodsItems) {
            if (!StringUtils.isEmpty(goodsItem.getThumbnailImage())) {
                goodsItem.setThumbnailImage("http://www.shop.example:8090/" + goodsItem.getThumbnailImage());
            }
        }
    }

    /**
     * Clears the stored login through UserService and opens the login screen from the fragment's
     * activity; the current activity is not finished here.
     */
    public void logOut() {
        UserService.loginOut(fragment.getContext());
        fragment.getActivity().startActivity(LoginActivity.getCallingIntents(fragment.getActivity()));
    }

}
