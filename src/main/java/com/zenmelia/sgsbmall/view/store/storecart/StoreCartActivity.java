/*
 * Hosts the cart fragment on a screen of its own. The fragment is created once from the caller's
 * "from" extra and is found again in the container after recreation. Results are handed to the
 * fragment only for the REQUEST_CART_FROM_PRODUCT request code, so other results stop at the base
 * activity.
 */
package com.zenmelia.sgsbmall.view.store.storecart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.view.main.cart.CartFragment;

/**
 * @describe 从商品详情进入的购物车页面
 */
public class StoreCartActivity extends BaseActivity {

    private CartFragment cartFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, StoreCartActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        // The fragment is non-null here only when the system restored it. Both branches leave
        // cartFragment set, so onActivityResult can use it without a null check.
        cartFragment = (CartFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (cartFragment == null) {
            cartFragment = CartFragment.newInstance(getIntent().getStringExtra("from"));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    cartFragment, R.id.fragment_container);
        }
    }

    /**
     * The confirm-order screen is started from here (request code 1008); the cart reloads on its
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, and only after it does the fragment see a matching result.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CART_FROM_PRODUCT) {
            cartFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
