/*
 * Sends the shopping cart, held as the single cartJson string given to initParams, to
 * DataRepositoryDomain.updateShoppingCart.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class UpdateShoppingCart extends RxBaseCase<Object> {

    private String cartJson;

    private DataRepositoryDomain dataRepositoryDomain;

    public UpdateShoppingCart(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        // The string is stored and forwarded as given; nothing here parses or checks it.
        this.cartJson = paras[0];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.updateShoppingCart(cartJson);
    }
}
