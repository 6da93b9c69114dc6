/*
 * Defines the merchant home screen's two sides: a presenter that loads shop info by tid and order
 * counts by business id and type, and a view that renders each result and supplies an application
 * Context.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.content.Context;

import com.zenmelia.malldomain.entity.OrderStatusCount;
import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

public interface MerchantHomeContract {
    interface Presenter extends BasePresenter {
        void loadMerchantInfo(String tid);

        void findBusinessOrderCount(String businessId, String businessType);
    }

    interface View extends BaseView<Presenter> {
        Context getApplicationContext();

        void renderMerchantInfo(PersonalMerchantInfoItem merchantInfoItem);

        void renderBusinessOrderCount(OrderStatusCount orderStatusCount);
    }
}
