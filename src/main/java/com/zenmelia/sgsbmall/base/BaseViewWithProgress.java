package com.zenmelia.sgsbmall.base;

/**
 * A view that also shows a blocking progress circle while its presenter waits for the server.
 */
public interface BaseViewWithProgress<P> extends BaseView<P> {

    void showCircleProgressDialog();

    void closeCircleProgress();
}
