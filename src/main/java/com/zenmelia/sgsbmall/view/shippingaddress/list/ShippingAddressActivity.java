/*
 * Screen that hosts the shipping address list. It inflates the layout, reuses or adds a
 * ShippingAddressFragment in the container, and gives that fragment a new ShippingAddressPresenter
 * on every creation. The boolean "key" extra decides whether tapping a list item selects it and
 * returns it to the caller.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ShippingAddressActivity extends AppCompatActivity {

    /**
     * Value to pass to newIntent(context, boolean) to get a list where item taps do nothing.
     */
    public static final boolean S_IS_NO_ITEM_CLICK_SUPORT = false;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public static final Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, ShippingAddressActivity.class);

        return intent;
    }
    /**
     * Stores the flag under "key", which onCreate reads when it builds a new fragment.
     */
    public static final Intent newIntent(Context packageContext, boolean isSpuportItemClick) {
        Intent intent = new Intent(packageContext, ShippingAddressActivity.class);
        intent.putExtra("key", isSpuportItemClick);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);

        mTvTitle.setText("收货地址");
        

        ShippingAddressFragment shippingAddressFragment =
                (ShippingAddressFragment) getSupportFragmentManager().findFragmentById(R.id.fl_shipping_address);

        if (shippingAddressFragment == null) {
            // Defaults to true, so the single-argument newIntent gives a list whose item taps
            // select an address.
            boolean isSpuportItemClick = getIntent().getBooleanExtra("key", true); 
            shippingAddressFragment = ShippingAddressFragment.newInstance(isSpuportItemClick);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), shippingAddressFragment, R.id.fl_shipping_address);
        }

        // A presenter is created even when the manager restored the fragment, because a restored
        // fragment is a new instance that has no presenter set.
        ShippingAddressContract.Presenter presenter = new ShippingAddressPresenter(shippingAddressFragment);
        shippingAddressFragment.setPresenter(presenter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
