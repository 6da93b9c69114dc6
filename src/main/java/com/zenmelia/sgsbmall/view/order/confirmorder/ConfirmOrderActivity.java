/*
 * Places ConfirmOrderFragment in the container once, attaches a ConfirmOrderPresenter that uses
 * the injected receive-address lookup, and closes with RESULT_OK when the pay screen reports
 * success, so its own caller learns the order was paid.
 */
package com.zenmelia.sgsbmall.view.order.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * Hosts ConfirmOrderFragment in R.id.fragment_container with the order lines ("json_order") and
 * the total ("totalfee") it was started with, and gives it a presenter.
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Only the total is set here; the order lines reach the fragment only if the caller also adds
     * a "json_order" extra.
     */
    public static Intent getCallingIntent(Context context, String totalPrice) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("totalfee", totalPrice);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        ConfirmOrderFragment fragment = (ConfirmOrderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The extras are read only when the fragment is first made; a recreated activity keeps the
        // fragment found in the container.
        if (fragment == null) {
            fragment = ConfirmOrderFragment.newInstance(getIntent().getStringExtra("json_order"),
                    getIntent().getStringExtra("totalfee"));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // Attached on every onCreate, for a new fragment as well as a found one.
        fragment.setPresenter(new ConfirmOrderPresenter(fragment,
                Injection.provideFindReceiveAddressList(getApplicationContext())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay screen (1006) answers OK once paid: the caller learns it and this screen closes.
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_ORDER_PAY) {
            setResult(RESULT_OK);
            finish();
        }
        // super still runs so that results requested by the fragment are forwarded to it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
