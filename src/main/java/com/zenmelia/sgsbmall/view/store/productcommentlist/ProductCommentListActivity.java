/*
 * Hosts the product comment list fragment and connects it to a presenter built on the
 * GetProductComments use case. The product id comes from the "product_id" intent extra, and the
 * fragment receives it through its own arguments.
 */
package com.zenmelia.sgsbmall.view.store.productcommentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ProductCommentListActivity extends BaseActivity {

    /**
     * Adds no extras, so the caller must put "product_id" on the intent.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductCommentListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_comment_list);

        String productId = getIntent().getStringExtra("product_id");


        ProductCommentListFragment productCommentListFragment = (ProductCommentListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager restores the existing fragment. A new one is added
        // only when none is found, which avoids stacking duplicates.
        if(productCommentListFragment == null){
            productCommentListFragment = ProductCommentListFragment.newInstance(productId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), productCommentListFragment, R.id.fragment_container);
        }

        // A new presenter is built on every onCreate, so a restored fragment also gets a fresh one
        // whose page index starts at 0.
        ProductCommentListPresenter mProductCommentListPresenter = new ProductCommentListPresenter(productCommentListFragment, Injection.provideGetProductComments(getApplicationContext()));
        productCommentListFragment.setPresenter(mProductCommentListPresenter);
    }
}
