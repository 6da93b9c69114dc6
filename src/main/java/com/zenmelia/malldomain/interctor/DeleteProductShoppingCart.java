/*
 * Use case that removes products from the cart. It takes one string named as JSON and forwards it
 * unchanged to delProductShoppigCart.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class DeleteProductShoppingCart extends RxBaseCase<Object> {

	private String cartJson;
	private DataRepositoryDomain dataRepositoryDomain;

	public DeleteProductShoppingCart(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// The string is passed on as-is; no JSON parsing or validation happens here.
		cartJson = paras[0];
		return this;
	}

	@Override
	public Observable<Object> execute() {
		return dataRepositoryDomain.delProductShoppigCart(cartJson);
	}

}
