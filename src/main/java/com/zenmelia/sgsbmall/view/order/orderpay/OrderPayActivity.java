/*
 * Hosts the payment screen. It reads order type, id, number and total fee from the launching
 * intent, reuses or creates the OrderPayFragment with those values, and connects it to an
 * OrderPayPresenter built from the payment-order and wx place-order use cases supplied by
 * Injection.
 */
package com.zenmelia.sgsbmall.view.order.orderpay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class OrderPayActivity extends BaseActivity {


    public static Intent getCallingIntent(Context context) {
        Intent callingIntent;
        callingIntent = new Intent(context, OrderPayActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_pay);
        // getCallingIntent adds none of these four extras, so a caller must put "order_type",
        // "order_id", "order_no" and "totalfee" on the intent, or each one arrives null.
        String orderType = getIntent().getStringExtra("order_type");
        String orderId = getIntent().getStringExtra("order_id");
        String orderNo = getIntent().getStringExtra("order_no");
        String totalfee = getIntent().getStringExtra("totalfee");
        OrderPayFragment orderPayFragment =
                (OrderPayFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A restored fragment keeps the arguments it was created with, so the extras read above
        // only reach a newly made fragment.
        if (orderPayFragment == null) {
            // Create the fragment
            orderPayFragment = OrderPayFragment.newInstance(orderType, orderId, orderNo, totalfee);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), orderPayFragment, R.id.fragment_container);
        }

        // Built on every onCreate, so a fragment restored after recreation also gets a working
        // presenter.
        OrderPayPresenter orderPayPresenter = new OrderPayPresenter(
                orderPayFragment,
                Injection.providePaymentOrders(getApplicationContext()),
                Injection.provideWxPlaceOrder(getApplicationContext()));
        // Pass variables to the Fragment
        orderPayFragment.setPresenter(orderPayPresenter);


    }
}
