/*
 * Hosts the order detail screen. It reads the sub-order id and a SubOrderItem from the extras
 * named suborder_id and suborder. getCallingIntent sets neither extra, so both come back null
 * unless the caller adds them. The fragment is created only when the container is empty. On every
 * onCreate, a new presenter with a GetSubOrderDetailById use case from Injection is built and
 * attached.
 */
package com.zenmelia.sgsbmall.view.order.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.SubOrderItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class OrderDetailActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, OrderDetailActivity.class);
        return callingIntent;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        String suborder_id=getIntent().getStringExtra("suborder_id");
        // The cast assumes the suborder extra holds a SubOrderItem. An absent extra gives null,
        // which the cast passes through.
        SubOrderItem subOrderItem= (SubOrderItem) getIntent().getSerializableExtra("suborder");
        OrderDetailFragment orderDetailFragment= (OrderDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of being added a second time.
        if(orderDetailFragment==null){
            orderDetailFragment=OrderDetailFragment.newInstance(suborder_id,subOrderItem);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    orderDetailFragment, R.id.fragment_container);
        }
        // This runs on both paths, so a reused fragment always gets a presenter tied to the
        // current activity.
        OrderDetailDetailPresenter presenter=new OrderDetailDetailPresenter(orderDetailFragment, Injection.provideGetSubOrderDetailById(getApplicationContext()));
        orderDetailFragment.setPresenter(presenter);
    }

}
