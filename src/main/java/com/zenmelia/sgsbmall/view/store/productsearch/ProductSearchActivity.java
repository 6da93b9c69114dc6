/*
 * Opens the product search screen. It reads a keyword, a store id and a from-course flag from the
 * launching Intent and makes sure a ProductSearchFragment sits in the container. It then builds a
 * ProductSearchPresenter with the goods-list and goods-by-store use cases and hands it to that
 * fragment.
 */
package com.zenmelia.sgsbmall.view.store.productsearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ProductSearchActivity extends BaseActivity {

    public static final String GOODS_IS_FROM_COURSE = "GOODS_IS_FROM_COURSE";

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProductSearchActivity.class);
        return intent;
    }

    /**
     * Only the from-course flag is set here. Neither builder adds the "keyword" or "store_id"
     * extras, so callers must add them or onCreate reads null.
     */
    public static Intent getCallingIntent(Context context, boolean goodsIsFromCourse) {
        Intent intent = new Intent(context, ProductSearchActivity.class);
        intent.putExtra(GOODS_IS_FROM_COURSE, goodsIsFromCourse);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search_result);

        String keyWord = getIntent().getStringExtra("keyword");
        String storeId = getIntent().getStringExtra("store_id");
        // When the flag is absent, as with the one-argument builder, it defaults to false.
        boolean isFromStoreClass = getIntent().getBooleanExtra(GOODS_IS_FROM_COURSE, false);
        //这里必须要初始化fragment
        ProductSearchFragment fragment = (ProductSearchFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The fragment manager keeps the fragment across recreation, so a new one is built only on
        // first creation. The presenter is rebuilt on every onCreate and set on whichever fragment
        // is present.
        if (fragment == null) {
            //Create the fragment
            fragment = ProductSearchFragment.newInstance(keyWord, storeId, isFromStoreClass);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        //这里是创建Presenter
        ProductSearchPresenter presenter = new ProductSearchPresenter(fragment,
                Injection.provideGetGoodsList(getApplicationContext()), Injection.provideGetGoodsByStoreId(getApplicationContext()));
        fragment.setPresenter(presenter);
    }

}
