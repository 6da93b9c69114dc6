/*
 * Loads a business's sub-orders page by page for the merchant order screen and pushes them to the
 * view. loadOrder restarts at page 0 and loadMoreOrder asks for the next page. Both send the
 * request through the shared HttpMethods instance and hand the result to an inner subscriber. That
 * subscriber reads and writes the presenter's nextPage and current-subscriber fields: it rolls the
 * page back on failure and picks the view callback by whether the page is the first one. stop
 * passes the current subscriber to SubscriberUtils.unSubscribe.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zenmelia.malldata.entity.mapper.ActionTypeEntity;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;
import com.zenmelia.sgsbmall.view.login.LoginActivity;

import java.util.List;

/**
 * 商家中心 订单管理
 */

public class BusinessOrderPresenter implements BusinessOrderContract.Presenter {
    private GetOrderByStatusSubscriber getOrderByStatusSubscriber;
    private GetOrderByStatusSubscriber getOrderByStatusSubscribers;
    /**
     * Zero-based index of the page last requested. It is raised before a load-more request and
     * lowered again when that request fails or returns null, so it ends up matching the last page
     * that arrived.
     */
    private int nextPage = 0;
    private int pageSize = PageSizeUtil.PAGE_SIZE;
    Fragment fragment;
    BusinessOrderContract.View view;
    ActionTypeEntity atype;

    public BusinessOrderPresenter(BusinessOrderContract.View view, Fragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getOrderByStatusSubscriber);
    }

    @Override
    public void destory() {

    }

    @Override
    public void loadOrder(String businessId, String status, String businessType) {
        nextPage = 0;
        // Replacing the field means stop can reach only the newest subscriber; an older request
        // still running is no longer held here.
        getOrderByStatusSubscriber = new GetOrderByStatusSubscriber();
        HttpMethods.getInstance().getBuinessOrder(nextPage, pageSize, businessId, status, businessType).subscribe(getOrderByStatusSubscriber);
    }

    @Override
    public void loadMoreOrder(String businessId, String status, String businessType) {
        // Incremented before the call, so after page 0 the next request asks for page 1; onError
        // and a null later page undo the increment.
        nextPage++;
        getOrderByStatusSubscriber = new GetOrderByStatusSubscriber();
        HttpMethods.getInstance().getBuinessOrder(nextPage, pageSize, businessId, status, businessType).subscribe(getOrderByStatusSubscriber);
    }

    private class GetOrderByStatusSubscriber extends DefaultSubscriber<List<BusinessSubOrderItem>> {
        @Override
        public void onCompleted() {
            // Clearing the field after completion leaves stop with nothing to unsubscribe.
            getOrderByStatusSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            // A failed first page shows the general error state. A failed later page rolls
            // nextPage back, e.g. from 2 to 1, so the next load-more asks for page 2 again, and it
            // ends the load-more indicator.
            if (nextPage == 0) {
                view.unknownError();
            } else {
                nextPage--;
                view.finishLoadMore();
            }
            getOrderByStatusSubscriber = null;
        }

        @Override
        public void onNext(List<BusinessSubOrderItem> orderItems) {
            // Any ecode other than "0" skips rendering: 998 shows a toast and then logs out, while
            // 997 and every other code do nothing.
            if (!atype.ecode.equals("0")) {
                switch (Integer.valueOf(atype.ecode)) {
                    case 997:
                        break;
                    case 998:
                        Toast.makeText(fragment.getContext(), "您的商家账号已被冻结，\n请联系示例商城管理员为您解冻。", Toast.LENGTH_SHORT).show();
                        logOut();
                        break;
                    default:
                        break;
                }
            } else {
                if (nextPage == 0) {

                    // On the first page, an empty or null list means there are no orders at all,
                    // and the early return keeps noMoreData from being called.
                    if (orderItems == null || orderItems.size() == 0) {
                        view.noData();
                        return;
                    }
                    view.renderOrder(orderItems);
                } else if (orderItems != null) {

                    view.renderMoreOrder(orderItems);
                } else {
                    // A null later page counts as nothing fetched, so the page number is rolled
                    // back and the indicator is closed.
                    nextPage--;
                    view.finishLoadMore();
                }
                // A page shorter than pageSize ends paging. With pageSize 20, a page of 7 or 0
                // items ends it, while a page of exactly 20 may have more to follow.
                if (orderItems != null && (orderItems.size() == 0 || orderItems.size() % pageSize != 0)) {
                    view.noMoreData();
                }
            }
        }
    }

    /**
     * Clears the stored login through UserService, then opens the login screen from the fragment's
     * activity. The fragment must still be attached, or getActivity returns null.
     */
    public void logOut() {
       UserService.loginOut(fragment.getContext());
       fragment.getActivity().startActivity(LoginActivity.getCallingIntents(fragment.getActivity()));
    }
}
