/*
 * Use case that loads one goods record by id. initParams stores the id, and execute returns the
 * repository's GoodsItem Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class FindBusinessGoodsInfoByGoodsId extends RxBaseCase<GoodsItem> {

	private String goodsId;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindBusinessGoodsInfoByGoodsId(
			DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Only paras[0] is read; calling execute first sends a null id.
		goodsId = paras[0];
		return this;
	}

	@Override
	public Observable<GoodsItem> execute() {
		return dataRepositoryDomain.findBusinessGoodsInfoByGoodsId(goodsId);
	}

}
