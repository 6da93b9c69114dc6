/*
 * Pairs the package-detail presenter and view: the view asks for a package by id, and the
 * presenter moves the view between loading, content and error states and hands it the loaded
 * package to render.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public class PackageDetailContract {

    interface Presenter extends BasePresenter{
        void queryPackageDetail(String packageId);
    }

    interface View extends BaseView<Presenter> {

        void render(PackageItem packageItems);

        void showloading();     // 界面加载状态

        void showContent();     // 界面正常状态

        void unknownError();    // 界面错误
    }
    
    
}
