/*
 * Use case that looks up orders by one order id. initParams stores it, and execute returns the
 * repository's OrderListResponse Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.OrderListResponse;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class CheckOrders extends RxBaseCase<OrderListResponse> {

	private String orderId;
	private DataRepositoryDomain dataRepositoryDomain;

	public CheckOrders(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// An empty paras array throws ArrayIndexOutOfBoundsException here.
		orderId = paras[0];
		return this;
	}

	@Override
	public Observable<OrderListResponse> execute() {
		return dataRepositoryDomain.checkOrders(orderId);
	}

}
