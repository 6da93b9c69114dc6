/*
 * Pairs the list screen with its presenter. The presenter loads packages for a PackageVO and
 * deletes one by id. It answers through render, the delete callbacks, and the state methods that
 * switch the screen between loading, content, empty and error.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import com.zenmelia.malldomain.entity.PackageItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public class PackageListContract {
    interface View extends BaseView<Presenter> {
        void render(List<PackageItem> packageItems);

        void deletePackageSucess();

        void deletePackageFail();

        void showloading();

        void showContent();

        void noMoreData();

        void noData();

        void unknownError();
    }

    interface Presenter extends BasePresenter {
        void loadPackageList(PackageVO packageVO);

        /**
         * newStatus is passed to the server unchanged; the fragment sends "3" when the user
         * confirms a delete.
         */
        void deletePackage(String packageId, String newStatus);
    }
}
