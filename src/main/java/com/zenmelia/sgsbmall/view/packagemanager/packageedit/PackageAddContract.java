/*
 * Declares the presenter and view pair for adding a package. The presenter loads a main good's
 * details and submits the package, and the view answers with loading, content, error, render and
 * submit-outcome callbacks.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

/**
 * 配约管理--套餐管理--添加套餐商品
 */
public class PackageAddContract {
    interface Presenter extends BasePresenter {
        void queryGoodsMastDetail(String goodsId);

        void addPackageDetail(PackageCreateSubModel packageCreateSubModel);
    }

    interface View extends BaseView<Presenter> {
        void showloading();

        void showContentView();

        void submitSucess();

        void submitFail();

        void renderGoodsMaseter(GoodsItem goodsItem);

        void unknowerror();
    }
}
