/*
 * Extends RxBaseCase with an Object result but holds no fields and no repository.
 */
package com.zenmelia.malldomain.interctor;

import rx.Observable;

public class PublishWork extends RxBaseCase<Object> {


    @Override
    public RxBaseCase initParams(String... paras) {
        return null;
    }

    @Override
    public Observable<Object> execute() {
        return null;
    }
}
