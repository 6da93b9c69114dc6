/*
 * Pairs the shop-editing screen with its presenter. The presenter's two requests (load shop info,
 * update shop info) report back through the view's two callbacks, plus the progress and message
 * methods it inherits.
 */
package com.zenmelia.sgsbmall.view.mine.ShopEditors;

import com.zenmelia.malldomain.entity.ShopInfoVO;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

public interface ShopEditorsContracts {

    interface View extends BaseViewWithProgress<Presenter> {


        void ShopEditorsDetail(ShopInfoVO shop);

        void ShopEditorsupdateDetail(Object obj);

    }

    interface Presenter extends BasePresenter {

        void ShopEditorsContent(String businessId, String businessType);

        void ShopEditorsupdateContent(String businessId, String businessType, String shopName,
                                      String shopLogo, String shopBackIcon);
    }
}
