/*
 * Fetches one merchant sub-order and the list of express companies through the shared HttpMethods
 * instance and passes the results to the view. Each load shows its own progress state first and
 * keeps its subscriber in a field, so stop can unsubscribe both; each subscriber clears its field
 * when it finishes. Before a sub-order is rendered, its goods list is rewritten in place to fill
 * in a total quantity and full image addresses.
 */
package com.zenmelia.sgsbmall.view.business.orderdetails;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.LogisticsBaseInfoItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

/**
 * 商家中心 订单详情
 */

public class BusinessOrderDetailDetailPresenter implements BusinessOrderDetailDetailContract.Presenter{
    private GetOrderDetailSubscriber getOrderDetailSubscriber;
    private GetLogisticsCompanySubscriber getLogisticsCompanySubscriber;
    private BusinessOrderDetailDetailContract.View view;

    public BusinessOrderDetailDetailPresenter(BusinessOrderDetailDetailContract.View view){
        this.view = view;
    }

    @Override
    public void loadSubOrderDetail(String subOrderId) {
        // The view enters its loading state here; onNext or onError later replaces it with the
        // detail, the empty state or the error state.
        view.loading();
        getOrderDetailSubscriber = new GetOrderDetailSubscriber();
        HttpMethods.getInstance().getBusinessOrderDetail(subOrderId).subscribe(getOrderDetailSubscriber);
    }

    @Override
    public void loadLogisticsCompany() {
        // The circle progress dialog opened here is closed in both onNext and onError of the
        // logistics subscriber.
        view.showCircleProgressDialog();
        getLogisticsCompanySubscriber = new GetLogisticsCompanySubscriber();
        HttpMethods.getInstance().findAllExpressCompany().subscribe(getLogisticsCompanySubscriber);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(getOrderDetailSubscriber);
        SubscriberUtils.unSubscribe(getLogisticsCompanySubscriber);
    }

    @Override
    public void destory() {

    }
    /**
     * Sums every goods item's quantity into the order's count, e.g. quantities 2 and 3 give 5, and
     * prefixes each thumbnail path with a fixed server base address, editing the items in place.
     * With a null or empty goods list the count is left as it was.
     */
    private void dealOrderDetail(BusinessSubOrderItem subOrderDetail){
        if(subOrderDetail.getListObj() != null && subOrderDetail.getListObj().size() > 0){
            int productCount = 0;
            for(BusinessSubOrderGoodsItem goodsItem : subOrderDetail.getListObj()){
                productCount += goodsItem.getQuantity();
                goodsItem.setThumbnailImage("http://www.mall.example:8090/"+goodsItem.getThumbnailImage());
            }
            subOrderDetail.setCount(productCount);
        }
    }
    private class GetOrderDetailSubscriber extends DefaultSubscriber<BusinessSubOrderItem>{
        @Override
        public void onCompleted() {
            getOrderDetailSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showMessage(e.getMessage());
            view.unknowerror();
            getOrderDetailSubscriber = null;
        }

        @Override
        public void onNext(BusinessSubOrderItem subOrderItem) {
            // A null item is shown as the empty state rather than as an error.
            if(subOrderItem != null){
                dealOrderDetail(subOrderItem);
                view.renderOrderDetail(subOrderItem);
            }else{
                view.noData();
            }
        }
    }
    private class GetLogisticsCompanySubscriber extends DefaultSubscriber<List<LogisticsBaseInfoItem>>{
        @Override
        public void onCompleted() {
            getLogisticsCompanySubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.closeCircleProgress();
            getLogisticsCompanySubscriber  = null;
        }

        @Override
        public void onNext(List<LogisticsBaseInfoItem> logisticsBaseInfoItemList) {
            view.renderLogisticsCompany(logisticsBaseInfoItemList);
            view.closeCircleProgress();
        }
    }
}
