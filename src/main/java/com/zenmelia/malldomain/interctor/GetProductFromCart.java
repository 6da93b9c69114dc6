package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CarItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取购物车商品 Use Case: the server's cart (shoppingCart/findShoppingCartList) of the logged-in
 * consumer, who is named by the request's consumerId parameter.
 */
public class GetProductFromCart extends RxBaseCase<CarItem> {

	private DataRepositoryDomain dataRepositoryDomain;

	public GetProductFromCart(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	@Override
	public RxBaseCase initParams(String... paras) {
		return this;
	}

	@Override
	public Observable<CarItem> execute() {
		return dataRepositoryDomain.getShoppingCcart();
	}
}
