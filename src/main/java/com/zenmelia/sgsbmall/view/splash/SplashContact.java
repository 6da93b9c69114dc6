/*
 * Pairs the splash presenter, which starts loading, with the view, which leaves the splash for
 * login or the main screen.
 */
package com.zenmelia.sgsbmall.view.splash;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface SplashContact {

    interface Presenter extends BasePresenter {
        void loadData();
    }

    interface View extends BaseView<Presenter> {
        void gotoLogin();
    }
}
