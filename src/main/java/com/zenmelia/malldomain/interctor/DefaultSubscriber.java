package com.zenmelia.malldomain.interctor;

/**
 * A subscriber with empty callbacks: a screen overrides the ones it needs.
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
