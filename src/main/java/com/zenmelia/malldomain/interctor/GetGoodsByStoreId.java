/*
 * Fetches a page of one store's goods, narrowed by business type and goods name. initParams copies
 * five positional strings into fields and returns this; execute forwards them unchanged to
 * getGoodsByStoreId.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取指定店铺的产品列表 Use Case.
 */
public class GetGoodsByStoreId extends RxBaseCase<List<GoodsItem>> {


	public GetGoodsByStoreId(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String storeId;

	private String businessType;

	private String goodsName;

	@Override
	public RxBaseCase initParams(String... paras) {
		// Needs at least five entries; an array of four throws at paras[4] with the other fields
		// already replaced.
		pageIndex = paras[0];
		pageSize = paras[1];
		storeId = paras[2];
		businessType = paras[3];
		goodsName = paras[4];
		return this;
	}

	@Override
	public Observable<List<GoodsItem>> execute() {
		return dataRepositoryDomain.getGoodsByStoreId(pageIndex, pageSize, storeId,businessType,goodsName);
	}

}
