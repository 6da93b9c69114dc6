/*
 * Use case whose execute returns the repository's findOrderStatusCount observable unchanged, with
 * no scheduling, mapping or caching added here.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 我的订单各状态数量 Use Case: the server counts the orders of the logged-in consumer.
 */
public class FindOrderStatusCount extends RxBaseCase<OrderStatusCount> {

	private DataRepositoryDomain dataRepositoryDomain;

	public FindOrderStatusCount(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	/**
	 * Ignores every argument and returns this, so a caller can write initParams().execute() in one
	 * chain.
	 */
	@Override
	public RxBaseCase initParams(String... paras) {
		return this;
	}

	@Override
	public Observable<OrderStatusCount> execute() {
		return dataRepositoryDomain.findOrderStatusCount();
	}
}
