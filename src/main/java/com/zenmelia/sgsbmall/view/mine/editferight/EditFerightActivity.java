/*
 * Hosts the freight-editing screen. It reads a "freight" string extra, reuses the fragment already
 * in the container or creates one with that value, and then attaches a new presenter to whichever
 * fragment is present on every creation.
 */
package com.zenmelia.sgsbmall.view.mine.editferight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class EditFerightActivity extends BaseActivity {


    public static Intent getCallingIntent(Context context) {
        Intent callingIntentToLaunch = new Intent(context, EditFerightActivity.class);

        return callingIntentToLaunch;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editfreight);

        // This is null when the launching intent has no "freight" extra, as with the intent from
        // getCallingIntent; the fragment then leaves the field empty.
        String freight = getIntent().getStringExtra("freight");

        // After recreation the system restores the fragment, so it is looked up first and only
        // created when absent. The presenter below is still rebuilt each time because a restored
        // fragment has none.
        EditFerightFragment fragment = (EditFerightFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = EditFerightFragment.newInstance(freight);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id
                    .fragment_container);
        }

        EditMerchantInfoPresenter presenter = new EditMerchantInfoPresenter(fragment,
                Injection.provideUpdatePersonalMerchantInfo(getApplicationContext()));

        fragment.setPresenter(presenter);
    }

}
