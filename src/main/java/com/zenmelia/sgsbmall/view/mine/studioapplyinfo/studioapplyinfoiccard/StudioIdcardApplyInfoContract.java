package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface StudioIdcardApplyInfoContract {

    interface View extends BaseView<Presenter> {

        void submitSuccess();

        void uploadFail(final String message);
    }

    interface Presenter extends BasePresenter {
    }
}
