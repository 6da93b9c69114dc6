/*
 * Fetches a page of sub-orders filtered by order status: initParams stores nextPage, pageSize and
 * orderStatus from paras[0..2], and execute forwards them to findMyOrdersListByStatus, returning
 * SubOrderItem lists.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取子订单列表 Use Case.
 */
public class GetSubOrderByStatus extends RxBaseCase<List<SubOrderItem>> {


	public GetSubOrderByStatus(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String nextPage;

	private String pageSize;

	private String orderStatus;

	@Override
	public RxBaseCase initParams(String... paras) {
		nextPage = paras[0];
		pageSize = paras[1];
		orderStatus=paras[2];
		return this;
	}

	@Override
	public Observable<List<SubOrderItem>> execute() {
		// The repository method name differs from this class name; search for
		// findMyOrdersListByStatus when tracing the data source.
		return dataRepositoryDomain.findMyOrdersListByStatus(nextPage, pageSize,orderStatus);
	}

}
