/*
 * Use case that fetches order status counts for a business. initParams stores business id and
 * type, and execute forwards both.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class FindBusinessOrdersCount extends RxBaseCase<OrderStatusCount> {
	private String businessId;
	private String businessType;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindBusinessOrdersCount(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// paras[0] is the business id and paras[1] the business type, passed on in that same
		// order.
		businessId = paras[0];
		businessType = paras[1];
		return this;
	}

	@Override
	public Observable<OrderStatusCount> execute() {
		return dataRepositoryDomain.findBusinessOrdersCount(businessId, businessType);
	}

}
