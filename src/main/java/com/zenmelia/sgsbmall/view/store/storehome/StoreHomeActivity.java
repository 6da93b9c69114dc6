/*
 * Hosts the store home screen: it reads the store id and type from its launch intent, reuses or
 * creates the fragment in fragment_container, and builds a presenter for it from the Injection use
 * cases. The fragment needs that presenter by the time its view is created, because its
 * onViewCreated calls the presenter right away.
 */
package com.zenmelia.sgsbmall.view.store.storehome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class StoreHomeActivity extends AppCompatActivity {

    /**
     * Builds an intent with no extras, so callers must add the "store_id" and "store_type" strings
     * that onCreate reads; otherwise both arrive as null.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, StoreHomeActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_home);
        String businessId = getIntent().getStringExtra("store_id");
        String businessType = getIntent().getStringExtra("store_type");
        //获取店铺首页fragment
        StoreHomeFragment mainFragment = (StoreHomeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment restored after recreation is reused rather than added twice, but it still
        // gets a new presenter below.
        if (mainFragment == null) {
            mainFragment = StoreHomeFragment.newInstance(businessId,businessType);
            //添加fragment到activity中
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.fragment_container);
        }
        //创建presenter
        StoreHomePresenter storeHomePresenter = new StoreHomePresenter(mainFragment,
                Injection.provideGetStoreById(getApplicationContext()),
                Injection.provideGetGoodsByStoreId(getApplicationContext()));
        //将presenter传递到fragment
        mainFragment.setPresenter(storeHomePresenter);
    }
}
