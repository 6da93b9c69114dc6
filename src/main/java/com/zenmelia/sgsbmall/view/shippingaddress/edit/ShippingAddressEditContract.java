/*
 * Pairs the address-edit view with its presenter. The presenter saves a new or edited address and
 * loads the full region tree. The view shows progress, renders an address and is told of a
 * successful add or update.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.edit;

import com.zenmelia.malldomain.entity.RegionAllItem;
import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseViewWithProgress;

import java.util.List;

public interface ShippingAddressEditContract {

    interface View extends BaseViewWithProgress<Presenter>{

        void showProgress();

        void closeProgress();

        void renderShippingAddress(ShippingAddressItem shippingAddressItem);

        void addSuccess(ShippingAddressItem shippingAddressItem);

        void updateSuccess(ShippingAddressItem shippingAddressItem);

        void showAllRegionDialog(List<RegionAllItem> allItemList);
    }

    interface Presenter extends BasePresenter{

        void addShippingAddress(ShippingAddressItem shippingAddressItem);

        void editShippingAddress(ShippingAddressItem shippingAddressItem);

        void loadAllRegion();

        /**
         * These two flags let the view pick one of three states: a load is running, no load has
         * finished so one should start, or the data is ready for getRegions.
         */
        boolean isLoadingAllRegion();

        boolean isLoadingFinishAllRegion();

        RegionAllItem getRegions();

    }
}
