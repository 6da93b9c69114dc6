/*
 * Requests a PrePayOrderResult for an order: initParams stores six order and payment fields, and
 * execute passes them to DataRepositoryDomain.paymentOrders.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.PrePayOrderResult;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class PaymentOrders extends RxBaseCase<PrePayOrderResult> {

    /**
     * These defaults of "" and "0" reach the repository only if execute runs before initParams,
     * which replaces all six.
     */
    private String payMethod = "";

    private String orderType = "";

    private String orderId = "";

    private String orderNo = "";

    private String orderTotalFee = "0";

    private String clientIp = "";

    private DataRepositoryDomain dataRepositoryDomain;

    public PaymentOrders(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {

        orderType = paras[0];
        orderId = paras[1];
        orderNo = paras[2];
        orderTotalFee = paras[3];
        payMethod = paras[4];
        clientIp = paras[5];

        return this;
    }

    @Override
    public Observable<PrePayOrderResult> execute() {
        // The argument order here differs from initParams: paras[0], [4], [3], [2], [1] and [5]
        // are sent in that sequence.
        return dataRepositoryDomain.paymentOrders(orderType, payMethod, orderTotalFee, orderNo, orderId, clientIp);
    }
}
