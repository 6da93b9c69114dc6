/*
 * Hosts the sub-order list for one order: it reads an "order_id" extra, reuses the fragment
 * already in the container or adds one built from that id, and then wires a new presenter to it.
 */
package com.zenmelia.sgsbmall.view.order.orderdetaillist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class OrderDetailListActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent;
        callingIntent = new Intent(context, OrderDetailListActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_orderdetail_list);
        // This is null when the launching intent has no "order_id". getCallingIntent adds no
        // extras, so callers must put the id on the intent themselves.
        String orderId = getIntent().getStringExtra("order_id");
        OrderDetailListFragment orderDetailFragment =
                (OrderDetailListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager restores the old fragment, so a new one is only
        // added on first launch and no duplicate ends up in the container.
        if (orderDetailFragment == null) {
            orderDetailFragment = OrderDetailListFragment.newInstance(orderId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderDetailFragment, R.id.fragment_container);
        }
        // A presenter is built on every onCreate, so a restored fragment also gets a live one.
        OrderDetailListPresenter mOrderDetailPresenter = new OrderDetailListPresenter(orderDetailFragment, Injection.provideCheckOrders(getApplicationContext()));
        orderDetailFragment.setPresenter(mOrderDetailPresenter);
    }
}
