package com.zenmelia.sgsbmall.view.stitchfans.publishwork;

import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

/**
 * 发布作品：标题加若干段图文。
 */
public interface PublishworkContract {

    interface Presenter extends BasePresenter {
        /** items is the JSON list of the work's blocks (ShowCircleDetailItem). */
        void publishWork(String name, String items);

        /** Blocks the calling thread; null when the upload fails. */
        PhotoItem uploadPhoto(String uploadType, String fileType, String uri);
    }

    interface View extends BaseView<Presenter> {
        void closeDialog();

        void publishSuccess();
    }
}
