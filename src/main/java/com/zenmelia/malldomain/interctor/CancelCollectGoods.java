/*
 * Use case that cancels a goods collection. initParams stores the goods id, and execute passes it
 * to the repository's cancelCollect.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class CancelCollectGoods extends RxBaseCase<Object> {

	private String goodsId;
	private DataRepositoryDomain dataRepositoryDomain;

	public CancelCollectGoods(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Only paras[0] is read; any extra arguments are ignored.
		goodsId = paras[0];
		return this;
	}

	@Override
	public Observable<Object> execute() {
		return dataRepositoryDomain.cancelCollect(goodsId);
	}

}
