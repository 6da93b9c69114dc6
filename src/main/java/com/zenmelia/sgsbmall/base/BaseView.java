package com.zenmelia.sgsbmall.base;

/**
 * A screen's view, handed its presenter by the screen that builds both.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);

    void showMessage(String message);
}
