/*
 * Hosts a ProductListFragment for a category, subcategory and search keyword taken from intent
 * extras. It wires that fragment to a new ProductListPresenter that uses the goods-list source
 * from Injection. On resume it closes itself if a payment-success flag on OrderPayFragment has
 * been raised, lowering the flag first.
 */
package com.zenmelia.sgsbmall.view.store.productlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.view.order.orderpay.OrderPayFragment;

public class ProductListActivity extends BaseActivity {
    /**
     * Static Methods
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductListActivity.class);
        return intent;
    }

    /*======================================================================*/

    /**
     * Overrides
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_list);

        // getStringExtra returns null for any extra that was not supplied.
        String classifyId = getIntent().getStringExtra("classify");
        String subClassifyId = getIntent().getStringExtra("sub_classify");
        String keyword = getIntent().getStringExtra("keyword");

        // After recreation the fragment manager already holds the fragment, so it is reused and
        // the extras are not passed again. A fresh presenter is still created and attached every
        // time.
        ProductListFragment fragment = (ProductListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragment == null) {
            fragment = ProductListFragment.newInstance(classifyId, subClassifyId, keyword);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        ProductListPresenter presenter = new ProductListPresenter(
                fragment,
                Injection.provideGetGoodsList(getApplicationContext()));

        fragment.setPresenter(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (OrderPayFragment.sucessPayList) {
            // Clearing the shared static flag first consumes it, so a later resume does not finish
            // again.
            OrderPayFragment.sucessPayList = false;
            finish();
        }
    }
}
