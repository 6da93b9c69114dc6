/*
 * Fetches a page of a business's goods list. The constructor fixes the repository, initParams
 * copies five positional strings into fields, and execute forwards them in the same order to
 * getBusinessGoodsList; calling execute before initParams sends nulls.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取商品列表信息 Use Case.
 */
public class GetBusinessGoodsList extends RxBaseCase<List<GoodsItem>> {


	public GetBusinessGoodsList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	String nextPage;

	String pageSize;

	String businessId;

	String releaseStatus;

	String businessType;

	@Override
	public RxBaseCase initParams(String... paras) {
		// Needs at least five entries; extra entries are ignored.
		nextPage = paras[0];
		pageSize = paras[1];
		businessId = paras[2];
		releaseStatus = paras[3];
		businessType = paras[4];
		return this;
	}

	@Override
	public Observable<List<GoodsItem>> execute() {
		return dataRepositoryDomain.getBusinessGoodsList(nextPage,pageSize,businessId,releaseStatus,businessType);
	}

}
