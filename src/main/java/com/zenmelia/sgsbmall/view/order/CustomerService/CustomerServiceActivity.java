/*
 * Shows one ordered goods item (name, attribute value, thumbnail) and offers two after-sale rows;
 * tapping a row writes a type code into the item and hands it to ApplyReturnActivity. The item
 * arrives as a Serializable under the "data" extra built by getcustomerservice. onCreate binds
 * views, records itself in the static instance, then runs initToolbar and init in that order.
 * onClick depends on init having stored the item first.
 */
package com.zenmelia.sgsbmall.view.order.CustomerService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zenmelia.malldomain.entity.BusinessSubOrderGoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.view.order.ApplyReturn.ApplyReturnActivity;

public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Item read from the intent in init; onClick changes its type code and forwards this same
     * object.
     */
    BusinessSubOrderGoodsItem businessSubOrderItem;
    /**
     * Set in onCreate to the most recently created instance; nothing in this class resets it.
     */
    public static CustomerServiceActivity instance = null;


    @BindView(R.id.toolbar_common)
    Toolbar mToolbarCommon;
    @BindView(R.id.toolbar_common_title)
    TextView mToolbarCommonTitle;
    @BindView(R.id.customer_service_return_item)
    ImageView customer_service_return_item;
    @BindView(R.id.customer_service_name_item)
    TextView customer_service_name_item;
    @BindView(R.id.customer_service_count_item)
    TextView customer_service_count_item;
    @BindView(R.id.customer_return_refund)//退钱
            RelativeLayout customer_return_refund;
    @BindView(R.id.customer_return_goods)
    RelativeLayout customer_return_goods;
    /**
     * The key "data" must match the one init reads back with getSerializableExtra.
     */
    public static Intent getcustomerservice(Context context, BusinessSubOrderGoodsItem business) {

        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("data",business);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Binding must happen before initToolbar and init, since both use the bound view fields.
        ButterKnife.bind(this);
        instance=this;
        initToolbar();
        init();

    }
    public void init() {
        // The item is stored for onClick; if the extra is missing this is null.
        businessSubOrderItem= (BusinessSubOrderGoodsItem) getIntent().getSerializableExtra("data");
        customer_return_refund.setOnClickListener(this);
        customer_return_goods.setOnClickListener(this);

        // The extra is read a second time for display; without a "data" extra busbean is null and
        // the next line throws.
        BusinessSubOrderGoodsItem busbean = (BusinessSubOrderGoodsItem) getIntent().getSerializableExtra("data");
        customer_service_name_item.setText(busbean.getGoodsName());
        customer_service_count_item.setText(busbean.getGoodsAttributeValue());
        // The thumbnail path is appended to a fixed base URL; fit() scales the image to the
        // ImageView's measured size.
        Picasso.with(this).load("http://www.shop.example:8090/" + busbean.getThumbnailImage())
                .fit()
                .into(customer_service_return_item);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbarCommon);
        // The framework title is hidden because mToolbarCommonTitle shows the title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarCommon.setNavigationIcon(R.mipmap.btn_back_nor);
        mToolbarCommon.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mToolbarCommonTitle.setText("选择售后类型");
    }

    @Override
    public void onClick(View v) {
        // Clicks from any id other than the two rows are ignored.
        switch (v.getId()) {
            case R.id.customer_return_refund://退钱
                // Row customer_return_refund sets type 0. The shared item is changed in place, so
                // coming back and tapping the other row overwrites the value with 1.
                businessSubOrderItem.setTypes(0);
                startActivity(ApplyReturnActivity.getapplyreturn(this,businessSubOrderItem));
                break;
            case R.id.customer_return_goods:
                // Row customer_return_goods sets type 1 before forwarding the same item.
                businessSubOrderItem.setTypes(1);
                startActivity(ApplyReturnActivity.getapplyreturn(this,businessSubOrderItem));
                break;
        }
    }
}
