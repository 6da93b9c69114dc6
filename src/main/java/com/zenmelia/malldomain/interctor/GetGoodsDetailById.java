/*
 * Loads one product's details: initParams keeps paras[0] as id and returns this for chaining, and
 * execute passes that id to getGoodsDetail, returning an Observable of a single GoodsItem.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取商品信息 Use Case.
 */
public class GetGoodsDetailById extends RxBaseCase<GoodsItem> {


	public GetGoodsDetailById(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String id;

	@Override
	public RxBaseCase initParams(String... paras) {
		id = paras[0];
		return this;
	}

	@Override
	public Observable<GoodsItem> execute() {
		return dataRepositoryDomain.getGoodsDetail(id);
	}

}
