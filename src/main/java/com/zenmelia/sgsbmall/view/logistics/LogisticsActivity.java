/*
 * Hosts the logistics screen: newIntent packs one order object and an index into an Intent, and
 * createFragment2 unpacks them to build a LogisticsFragment in R.id.fragment_container. The index
 * picks the object's type: 1 means a SubOrderDetail and 2 means a BusinessSubOrderItem, and both
 * travel under the same extra key. In both branches, whether the fragment is built fresh or found
 * again in the container, a new LogisticsPresent is attached to it before the fragment can reach
 * onStop.
 */
package com.zenmelia.sgsbmall.view.logistics;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.zenmelia.malldomain.entity.BusinessSubOrderItem;
import com.zenmelia.malldomain.entity.SubOrderDetail;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class LogisticsActivity extends SingleFragmentActivity {

    /**
     * Both objects share one key, so if both are non-null the BusinessSubOrderItem written second
     * replaces the SubOrderDetail; the index passed alongside decides which type createFragment2
     * casts the extra to.
     */
    public static final Intent newIntent(Context packageContext, int index, SubOrderDetail subItem,BusinessSubOrderItem mBusinessSubOrderItem) {
        Intent intent = new Intent(packageContext, LogisticsActivity.class);
        if (subItem!=null){
            intent.putExtra("KEYLogisticsBaseInfoItem", subItem);
        }
        if (mBusinessSubOrderItem!=null){
            intent.putExtra("KEYLogisticsBaseInfoItem", mBusinessSubOrderItem);
        }
        intent.putExtra("index", index);
        return intent;
    }


    @Override
    protected void createFragment2() {

        FragmentManager fm = getSupportFragmentManager();

        LogisticsFragment logisticsFragment = (LogisticsFragment) fm.findFragmentById(R.id.fragment_container);
        if (logisticsFragment == null) {
            Intent in=	getIntent();
            int index=in.getIntExtra("index",-1);
            if (index==1) {
                SubOrderDetail baseInfoItem=(SubOrderDetail)in.getSerializableExtra("KEYLogisticsBaseInfoItem");
                logisticsFragment = LogisticsFragment.newLogisticsFragment(index,baseInfoItem,null);
            }
            if (index==2) {
                BusinessSubOrderItem mBusinessSubOrderItem=(BusinessSubOrderItem)in.getSerializableExtra("KEYLogisticsBaseInfoItem");
                logisticsFragment = LogisticsFragment.newLogisticsFragment(index,null,mBusinessSubOrderItem);
            }

            LogisticsContract.Presenter presenter=new LogisticsPresent(logisticsFragment);
            logisticsFragment.setPresenter(presenter);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    logisticsFragment,R.id.fragment_container);
        }
        else{
            // A fragment already in the container keeps its own arguments and is not rebuilt; it
            // only gets a fresh presenter.
            LogisticsContract.Presenter presenter=new LogisticsPresent(logisticsFragment);
            logisticsFragment.setPresenter(presenter);
        }
    }
}
