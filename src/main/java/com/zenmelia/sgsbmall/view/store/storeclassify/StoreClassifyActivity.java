/*
 * Hosts the category selection screen. On create it makes the status bar translucent where
 * supported and inflates a layout with a fragment container. It then reuses the
 * StoreClassifyFragment already in that container or adds a new one, and builds a
 * StoreClassifyPresenter wired to that fragment and to the category and subcategory use cases from
 * Injection.
 */
package com.zenmelia.sgsbmall.view.store.storeclassify;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * @describe 商品分类页面
 */
public class StoreClassifyActivity extends BaseActivity {


    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context,StoreClassifyActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from KitKat on, so older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // translucent status bar
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
        setContentView(R.layout.activity_store_classify);

        StoreClassifyFragment storeClassifyFragment = (StoreClassifyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After a recreation the fragment manager restores the fragment, so a new one is added
        // only when the container is empty.
        if (storeClassifyFragment == null) {
            // Create the fragment
            storeClassifyFragment = StoreClassifyFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    storeClassifyFragment, R.id.fragment_container);
        }

        // Create the presenter
        StoreClassifyPresenter mStoreClassifyPresenter = new StoreClassifyPresenter(storeClassifyFragment
                , Injection.provideGetCategory(getApplicationContext())
                ,Injection.provideGetSubCategory(getApplicationContext()));
        // A new presenter is made on every onCreate, including for a restored fragment, and it
        // must be set before the fragment's onViewCreated calls loadCategorys through it.
        storeClassifyFragment.setPresenter(mStoreClassifyPresenter);
    }
}
