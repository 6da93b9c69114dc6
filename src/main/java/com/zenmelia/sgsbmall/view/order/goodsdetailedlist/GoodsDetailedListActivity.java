/*
 * Hosts the goods list for one sub-order. newIntent puts the sub-order id and the seller flag into
 * extras. createFragment2 reads those extras back, builds the fragment and gives it a new
 * presenter. A fresh presenter is attached both when the fragment is created and when one already
 * sits in the container, so the fragment holds a presenter whenever this method returns.
 */
package com.zenmelia.sgsbmall.view.order.goodsdetailedlist;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class GoodsDetailedListActivity extends SingleFragmentActivity {
    public static final Intent newIntent(Context context, String subOrderID, boolean isFromSeller) {
        Intent intent = new Intent(context, GoodsDetailedListActivity.class);
        // These extra keys must match the ones createFragment2 reads. An absent seller flag reads
        // back as false.
        intent.putExtra("suborder_id", subOrderID);
        intent.putExtra("isFromSeller", isFromSeller);
        return intent;
    }

    @Override
    protected void createFragment2() {
        FragmentManager fm = getSupportFragmentManager();
        GoodsDetailedListFragment goodsDetailedListFragment = (GoodsDetailedListFragment) fm.findFragmentById(R.id.fragment_container);
        // A fragment is found here when the activity is recreated, for example after rotation. The
        // fragment manager keeps it, but presenters are not kept.
        if (goodsDetailedListFragment == null) {
            goodsDetailedListFragment = GoodsDetailedListFragment.newInstance(getIntent().getStringExtra("suborder_id"),
                    getIntent().getBooleanExtra("isFromSeller", false));
            GoodsDetailedListContract.Presenter presenter = new GoodsDetailedListPresenter(goodsDetailedListFragment);
            goodsDetailedListFragment.setPresenter(presenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), goodsDetailedListFragment, R.id.fragment_container);
        } else {
            // The reused fragment is rebound to a presenter built for it, because the old
            // presenter went away with the old activity.
            GoodsDetailedListContract.Presenter presenter = new GoodsDetailedListPresenter(goodsDetailedListFragment);
            goodsDetailedListFragment.setPresenter(presenter);
        }

    }
}
