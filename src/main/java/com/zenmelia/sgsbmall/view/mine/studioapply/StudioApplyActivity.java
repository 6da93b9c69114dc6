/*
 * Hosts the studio application screen: it adds a StudioApplyFragment built from the optional
 * StudioApplyInfoItem extra with index 2 and attaches a new StudioApplyPresenter to it. A
 * successful return from the personal info request ends this screen with RESULT_OK.
 */
package com.zenmelia.sgsbmall.view.mine.studioapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.StudioApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class StudioApplyActivity extends BaseActivity {
    private StudioApplyFragment fragment;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, StudioApplyActivity.class);
        return intent;
    }

    /**
     * The item is stored under "key", the name onCreate reads it back with; the one-argument
     * overload leaves it out, so the fragment gets null and builds an empty item.
     */
    public static Intent getCallingIntent(Context context, StudioApplyInfoItem studioApplyInfoItem) {
        Intent intent = new Intent(context, StudioApplyActivity.class);
        intent.putExtra("key", studioApplyInfoItem);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_apply);
        fragment = (StudioApplyFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // After recreation the fragment manager already holds the fragment in fragment_container,
        // so a new one is added only when none is found.
        if (fragment == null) {
            fragment = StudioApplyFragment.newInstacne((StudioApplyInfoItem) getIntent().getSerializableExtra("key"),2);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // The presenter lives only in the fragment's field, so a new one is attached on every
        // onCreate, including when the fragment was restored.
        StudioApplyPresenter presenter = new StudioApplyPresenter(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code REQUEST_PERFECT_PERSONAL_INFO closes this
        // screen, passing RESULT_OK on to the caller; anything else just goes to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_PERFECT_PERSONAL_INFO:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
        // super runs for every result, even after finish has been requested.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
