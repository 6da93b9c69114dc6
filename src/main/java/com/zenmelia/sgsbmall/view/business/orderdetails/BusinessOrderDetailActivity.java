/*
 * Hosts the merchant sub-order detail screen in a single fragment container and wires a new detail
 * presenter to that fragment. The sub-order id travels in the launching intent and is handed to
 * the fragment when the fragment is first created.
 */
package com.zenmelia.sgsbmall.view.business.orderdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class BusinessOrderDetailActivity extends BaseActivity{
    public static Intent getCallingIntent(Context context, String subOrderId){
        Intent intent = new Intent(context,BusinessOrderDetailActivity.class);
        intent.putExtra("suborder_id",subOrderId);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        String subOrderId = getIntent().getStringExtra("suborder_id");
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice. The presenter is rebuilt each time and set on whichever fragment is
        // used.
        BusinessOrderDetailFragment fragment = (BusinessOrderDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if(fragment == null){
            fragment = BusinessOrderDetailFragment.newInstance(subOrderId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),fragment,R.id.fragment_container);
        }
        BusinessOrderDetailDetailPresenter presenter = new BusinessOrderDetailDetailPresenter(fragment);
        fragment.setPresenter(presenter);
    }
}
