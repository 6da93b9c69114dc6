/*
 * Hosts the enterprise application screen, optionally seeded with an EnterpriseApplyInfoItem
 * passed as a serializable "key" extra. It reuses a fragment already in the container, otherwise
 * it creates one from that item and the fixed value 3. A new presenter is attached on every
 * creation.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class EnterpriseApplyActivity extends BaseActivity {


    /**
     * Carries no extra, so onCreate reads null and the fragment starts without an existing item.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntentToLaunch = new Intent(context, EnterpriseApplyActivity.class);

        return callingIntentToLaunch;
    }

    /**
     * Stores the item under "key", the same name onCreate reads it back with.
     */
    public static Intent getCallingIntent(Context context, EnterpriseApplyInfoItem
            enterpriseApplyInfoItem) {
        Intent callingIntentToLaunch = new Intent(context, EnterpriseApplyActivity.class);
        callingIntentToLaunch.putExtra("key", enterpriseApplyInfoItem);
        return callingIntentToLaunch;
    }

    private EnterpriseApplyFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_apply);

        fragment = (EnterpriseApplyFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            // Only a newly created fragment gets the intent's item; a restored fragment keeps its
            // own arguments.
            fragment = EnterpriseApplyFragment.newInstacne((EnterpriseApplyInfoItem)
                    getIntent().getSerializableExtra("key"), 3);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id
                    .fragment_container);
        }

        // Rebuilt every time, because a restored fragment comes back without a presenter.
        EnterpriseApplyPresenter presenter = new EnterpriseApplyPresenter(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for request REQUEST_PERFECT_PERSONAL_INFO closes this screen as well;
        // other codes and results are just passed on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_PERFECT_PERSONAL_INFO:
                    finish();
                    break;
                default:
                    break;
            }
        }
        // The base handler runs in every case, including after finish has been requested.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
