/*
 * Null-safe unsubscribe that skips subscribers already unsubscribed, so repeated calls are
 * harmless.
 */
package com.zenmelia.sgsbmall.util;

import rx.Subscriber;

public class SubscriberUtils {
    public static final void unSubscribe(Subscriber subscriber) {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }
}
