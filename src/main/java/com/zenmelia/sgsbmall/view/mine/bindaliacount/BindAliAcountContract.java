/*
 * Declares empty View and Presenter roles that link the bind-account fragment and its presenter
 * through the shared base interfaces.
 */
package com.zenmelia.sgsbmall.view.mine.bindaliacount;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface BindAliAcountContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
