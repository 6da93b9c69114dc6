package com.zenmelia.malldomain.interctor;

import rx.Observable;

public abstract class RxBaseCase<T> {

    protected RxBaseCase() {
    }

    /**
     * Stores positional arguments read later by execute(); returns a case for chaining.
     */
    public abstract RxBaseCase initParams(String... paras);

    /**
     * Builds an {@link rx.Observable} which will be used when executing the current {@link RxBaseCase}.
     */
    public abstract Observable<T> execute();
}
