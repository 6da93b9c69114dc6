package com.zenmelia.sgsbmall.base;

/**
 * A screen's presenter: start() when the view is ready, stop() when it leaves the screen,
 * destory() when the view is destroyed and subscriptions must go.
 */
public interface BasePresenter {

    void start();

    void stop();

    void destory();
}
