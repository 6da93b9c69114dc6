/*
 * Use case that adds a goods item to the cart. initParams stores the item id and quantity, then
 * execute hands both to the repository and returns its Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.AddCartResult;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class AddShoppingToCart extends RxBaseCase<AddCartResult> {

	private String goodsItemId;
	private String qty;
	private DataRepositoryDomain dataRepositoryDomain;

	public AddShoppingToCart(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// paras[0] is the goods item id and paras[1] the quantity, both kept as strings; fewer
		// than two arguments throws ArrayIndexOutOfBoundsException.
		this.goodsItemId = paras[0];
		this.qty = paras[1];

		return this;
	}

	@Override
	public Observable<AddCartResult> execute() {
		return dataRepositoryDomain.addShoppingCart(goodsItemId, qty);
	}
}
