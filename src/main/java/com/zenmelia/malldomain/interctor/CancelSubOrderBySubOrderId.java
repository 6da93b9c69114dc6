/*
 * Use case that cancels a sub-order. initParams takes its id, and execute calls the repository's
 * cancelOrder, returning the resulting SubOrderItem stream.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class CancelSubOrderBySubOrderId extends RxBaseCase<SubOrderItem> {

	private String subOrderId;
	private DataRepositoryDomain dataRepositoryDomain;

	public CancelSubOrderBySubOrderId(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Calling execute before this passes a null id to the repository.
		subOrderId = paras[0];
		return this;
	}

	@Override
	public Observable<SubOrderItem> execute() {
		return dataRepositoryDomain.cancelOrder(subOrderId);
	}

}
