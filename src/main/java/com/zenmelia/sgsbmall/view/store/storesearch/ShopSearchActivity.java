/*
 * Hosts the store search screen: it inflates a layout with a fragment container, reuses the
 * StoreSearchFragment already in that container or adds a new one built from the optional
 * "keyword" extra, and then gives the fragment a freshly built StoreSearchPresenter.
 */
package com.zenmelia.sgsbmall.view.store.storesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ShopSearchActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, ShopSearchActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storesearch);

        String keyword = getIntent().getStringExtra("keyword");

        // After a configuration change the fragment manager restores the earlier fragment with its
        // own arguments, so the intent keyword is only read into a new fragment.
        StoreSearchFragment storeSearchFragment =
                (StoreSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (storeSearchFragment == null) {
            // Create the fragment
            storeSearchFragment = StoreSearchFragment.newInstance(keyword);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), storeSearchFragment, R.id.fragment_container);
        }

        // Create the presenter
        StoreSearchPresenter storeSearchPresenter = new StoreSearchPresenter(storeSearchFragment,
                Injection.provideFindShopList(getApplicationContext()));
        // A new presenter is built and attached on every onCreate, including when the fragment was
        // restored rather than created.
        storeSearchFragment.setPresenter(storeSearchPresenter);


    }
}
