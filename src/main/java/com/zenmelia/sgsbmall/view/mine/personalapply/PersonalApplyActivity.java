/*
 * Hosts the personal merchant application form and passes it an optional PersonalApplyInfoItem
 * taken from the intent's "key" extra. A new presenter is attached on every creation. When the
 * follow-up info screen returns OK, this screen also ends with RESULT_OK.
 */
package com.zenmelia.sgsbmall.view.mine.personalapply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.PersonalApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PersonalApplyActivity extends BaseActivity {
    private PersonalApplyFragment fragment;

    /**
     * Without an extra, the fragment is built with a blank item.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, PersonalApplyActivity.class);
        return intent;
    }

    /**
     * The item travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate.
     */
    public static Intent getCallingIntent(Context context, PersonalApplyInfoItem personalApply) {
        Intent intent = new Intent(context, PersonalApplyActivity.class);
        intent.putExtra("key", personalApply);
        return intent;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_apply);
        fragment = (PersonalApplyFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // a new one is added only when none is found.
        if (fragment == null) {
            PersonalApplyInfoItem  applyItem = (PersonalApplyInfoItem) getIntent().getSerializableExtra("key");
            if(applyItem == null){
                // Both branches pass index 1, which the fragment later forwards to the navigator.
                fragment = PersonalApplyFragment.newInstacne(1);
            }else{
                fragment = PersonalApplyFragment.newInstacne(applyItem,1);
            }
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.fragment_container);
        }

        // Create the presenter
        PersonalApplyPresenter personalApplyPresenter = new PersonalApplyPresenter(fragment);
        // This also runs when the fragment was restored, so a restored fragment always gets a
        // fresh presenter.
        fragment.setPresenter(personalApplyPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                // When the request with code REQUEST_PERFECT_PERSONAL_INFO returns OK, this screen
                // also finishes with RESULT_OK, passing the result on to its caller.
                case Constants.REQUEST_PERFECT_PERSONAL_INFO:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
        // Super is called for every result, so FragmentActivity can still pass results of requests
        // started by the fragment on to the fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
