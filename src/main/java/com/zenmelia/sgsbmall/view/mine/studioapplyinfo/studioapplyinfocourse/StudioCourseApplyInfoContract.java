/*
 * Pairs the course photo screen with its presenter: the view is told when publishing succeeds and
 * can receive an uploaded photo, while the presenter publishes a titled work or uploads one file
 * and returns its PhotoItem directly.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse;

import com.zenmelia.malldomain.entity.PhotoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface StudioCourseApplyInfoContract {

    interface View extends BaseView<Presenter> {

        void publishSuccess();

        void setUrlPath(PhotoItem photoItem);

    }

    interface Presenter extends BasePresenter {

        void publishWork(String title, String items);

        PhotoItem uploadPhoto(String uploadType, String fileType, String filePath);

    }
}
