/*
 * Opens the enterprise profile form for an EnterpriseApplyInfoItem and a position index passed in
 * the launching Intent. getCallingIntent stores both as extras. createFragment2 reads them back to
 * build the form fragment, or reuses the fragment already in R.id.fragment_container. It then
 * creates a StudioEnterpriseApplyInfoPresenter from Injection.provideApplyBusinessPersonal for
 * that fragment.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class StudioEnterpriseApplyInfoActivity extends SingleFragmentActivity {
    /**
     * The extra names "key" and "index" must match the reads in createFragment2. The item travels
     * as a Serializable because it is read back with getSerializableExtra.
     */
    public static Intent getCallingIntent(Context context, EnterpriseApplyInfoItem data, int index) {
        Intent intent = new Intent(context, StudioEnterpriseApplyInfoActivity.class);
        intent.putExtra("key", data);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createFragment2() {
        StudioEnterpriseApplyInfoFragment fragment = (StudioEnterpriseApplyInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment is only built and added when the container holds none yet, so a restored
        // fragment is not added a second time.
        if (fragment == null) {
            EnterpriseApplyInfoItem item = (EnterpriseApplyInfoItem) getIntent().getSerializableExtra("key");
            // The index falls back to -1 when the launching Intent carries no "index" extra.
            fragment =StudioEnterpriseApplyInfoFragment.newInstance(item, getIntent().getIntExtra("index", -1));
            new StudioEnterpriseApplyInfoPresenter(fragment, Injection.provideApplyBusinessPersonal(getApplicationContext()));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        } else {
            StudioEnterpriseApplyInfoPresenter presenter = new StudioEnterpriseApplyInfoPresenter(fragment, Injection.provideApplyBusinessPersonal(
                    getApplicationContext()));
            fragment.setPresenter(presenter);
        }
    }
}
