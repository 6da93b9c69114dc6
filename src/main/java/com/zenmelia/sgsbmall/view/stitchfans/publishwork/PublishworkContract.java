package com.zenmelia.sgsbmall.view.stitchfans.publishwork;

import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface PublishworkContract {

    interface View extends BaseView<Presenter> {

        void closeDialog();

        void publishSuccess();
    }

    interface Presenter extends BasePresenter {

        void publishWork(String name, String items);

        PhotoItem uploadPhoto(String userId, String relId, String uri);
    }
}
