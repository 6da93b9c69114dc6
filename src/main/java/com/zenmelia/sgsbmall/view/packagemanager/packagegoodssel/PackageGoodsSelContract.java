/*
 * Declares the calls between the package goods selection screen and its presenter. The presenter
 * loads a first page or further pages of goods for a keyword, business id and type. The view
 * renders them or shows the empty, no-more-data or error states.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

public class PackageGoodsSelContract {
    interface View extends BaseView<Presenter> {

        void unknowError();

        void noData();

        void noMoreData();

        void render(List<GoodsItem> goodsItems);

        void renderMore(List<GoodsItem> goodsItems);

    }

    interface Presenter extends BasePresenter {

        void loadPackageGoods(String keyword, String businessId, String businessType);

        void loadMorePackageGoods(String keyword, String businessId, String businessType);

    }
}
