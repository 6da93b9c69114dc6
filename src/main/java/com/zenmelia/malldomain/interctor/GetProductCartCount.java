/*
 * Reads how many items a consumer has in the product cart: initParams stores paras[0] as the
 * consumer id, and execute returns the repository's getProductCartCount Observable of Integer for
 * that id.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取产品购物车数量 Use Case.
 */
public class GetProductCartCount extends RxBaseCase<Integer> {


	public GetProductCartCount(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String consumerId;

	@Override
	public RxBaseCase initParams(String... paras) {
		consumerId = paras[0];
		return this;
	}

	@Override
	public Observable<Integer> execute() {
		return dataRepositoryDomain.getProductCartCount(consumerId);
	}

}
