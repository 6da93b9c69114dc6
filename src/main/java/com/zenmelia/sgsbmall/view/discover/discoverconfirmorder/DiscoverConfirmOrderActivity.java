/*
 * Hosts the confirm-order screen for one discover entry. onCreate reuses or adds the fragment in
 * fragment_container, giving it the "id" intent extra. It then builds a presenter over that
 * fragment with the detail and address-list use cases from Injection and hands it to the fragment.
 * A payment result of RESULT_OK closes the screen.
 */
package com.zenmelia.sgsbmall.view.discover.discoverconfirmorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class DiscoverConfirmOrderActivity extends BaseActivity {


    /**
     * Builds an explicit intent for this activity with no extras, so onCreate gets an "id" only if
     * the caller adds one.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, DiscoverConfirmOrderActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_confirmorder);
        // After recreation the fragment manager has already restored the fragment. It is looked up
        // first and a new one is added only when none exists, so two copies never stack in the
        // container.
        DiscoverConfirmOrderFragment confirmOrderFragment = (DiscoverConfirmOrderFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        String discoverId = getIntent().getStringExtra("id");
        if (confirmOrderFragment == null) {
            confirmOrderFragment = DiscoverConfirmOrderFragment.newInstance(discoverId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), confirmOrderFragment, R.id.fragment_container);
        }
        // A new presenter is built on every onCreate, including after recreation. It must be set
        // before the fragment's onViewCreated, because initData there calls it straight away.
        DiscoverConfirmOrderPresenter presenter =new DiscoverConfirmOrderPresenter(confirmOrderFragment,
                Injection.provideGetDiscoverDetail(getApplicationContext()),
                Injection.provideFindReceiveAddressList(getApplicationContext()));
        confirmOrderFragment.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request REQUEST_ORDER_PAY closes this screen. Every result still
        // reaches super afterwards.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case Constants.REQUEST_ORDER_PAY:
                        finish();
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
