/*
 * Places an order and returns a WxPreOrder by passing ordersNumber, ip and ordersType from
 * initParams to DataRepositoryDomain.wxPlaceOrder.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.WxPreOrder;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class WxPlaceOrder extends RxBaseCase<WxPreOrder> {

    private String ordersNumber;

    private String ip;

    private String ordersType;

    private DataRepositoryDomain dataRepositoryDomain;

    public WxPlaceOrder(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.ordersNumber = paras[0];
        this.ip = paras[1];
        this.ordersType = paras[2];

        return this;
    }

    @Override
    public Observable<WxPreOrder> execute() {
        return dataRepositoryDomain.wxPlaceOrder(ordersNumber, ip, ordersType);
    }
}
