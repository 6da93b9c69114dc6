/*
 * Hosts the shipping-address screen for both adding and editing. The optional address item travels
 * in the "shipping_address_key" extra: it picks the title and is handed on to the fragment.
 * onCreate reuses a fragment already in the container or creates one. It then builds a fresh
 * presenter on every creation and injects it with setPresenter. The back image finishes the
 * activity.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class ShippingAddressEditActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    /**
     * With no extra, onCreate reads null and opens the screen in add mode.
     */
    public static final Intent newIntent(Context packageContext){
        Intent intent = new Intent(packageContext,ShippingAddressEditActivity.class);

        return intent;
    }

    public static final Intent newIntent(Context packageContext, ShippingAddressItem shippingAddressItem){
        Intent intent = new Intent(packageContext,ShippingAddressEditActivity.class);
        intent.putExtra("shipping_address_key",shippingAddressItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);

        // The extra decides the mode: null means a new address, and any item means editing that
        // item.
        ShippingAddressItem shippingAddressItem = (ShippingAddressItem)getIntent().getSerializableExtra("shipping_address_key");
        if(shippingAddressItem==null){
            mTvTitle.setText("新增收货地址");
        }else {
            mTvTitle.setText("编辑收货地址");
        }

        // 设置fragment
        ShippingAddressEditFragment shippingAddressFragment =
                (ShippingAddressEditFragment) getSupportFragmentManager().findFragmentById(R.id.fl_shipping_address);
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // built only when none exists. A restored fragment keeps its own arguments.
        if (shippingAddressFragment == null) {
            // 创建fragment
            ShippingAddressItem addressItem= (ShippingAddressItem)getIntent().getSerializableExtra("shipping_address_key");
            shippingAddressFragment=ShippingAddressEditFragment.newInstance(addressItem);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), shippingAddressFragment,R.id.fl_shipping_address);
        }

        // fragment 和 Presenter 双向绑定
        ShippingAddressEditContract.Presenter presenter = new ShippingAddressEditPresent(shippingAddressFragment);
        // The fragment calls mPresenter in onCreateView, so the presenter has to be injected
        // before its view is created. A restored fragment also gets a new presenter here.
        shippingAddressFragment.setPresenter(presenter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
