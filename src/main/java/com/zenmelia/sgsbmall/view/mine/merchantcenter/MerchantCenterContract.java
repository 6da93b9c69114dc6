/*
 * Defines the two sides of the merchant-center screen. The view shows merchant data, progress and
 * logo results. The presenter loads merchant info by user id and receives a shop logo path.
 */
package com.zenmelia.sgsbmall.view.mine.merchantcenter;

import android.content.Context;

import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface MerchantCenterContract {

    interface View extends BaseView<Presenter>{

        Context getApplicationContext();

        void renderData(PersonalMerchantInfoItem data);

        void uploadFail(String msg);

        void loadProgress();

        void closeProgress();

        void updateLogoSuccess(String imagePath);

    }

    interface Presenter extends BasePresenter{
        void loadMerchantInfo(String userId);

        void updateShopLogo(String imagePath);

        void uploadShopLogo(String imagePath);
    }
}
