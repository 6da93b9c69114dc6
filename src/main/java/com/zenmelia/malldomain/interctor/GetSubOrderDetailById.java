/*
 * Loads the details of one sub-order: initParams keeps paras[0] as the sub-order id, and execute
 * asks the repository's getBusinessSubOrderDetail for it, returning a single SubOrderDetail
 * Observable rather than a list.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 根据子订单ID获取子订单详情 Use Case.
 */
public class GetSubOrderDetailById extends RxBaseCase<SubOrderDetail> {


	public GetSubOrderDetailById(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String subOrderId;

	@Override
	public RxBaseCase initParams(String... paras) {
		subOrderId = paras[0];
		return this;
	}

	@Override
	public Observable<SubOrderDetail> execute() {
		return dataRepositoryDomain.getBusinessSubOrderDetail(subOrderId);
	}

}
