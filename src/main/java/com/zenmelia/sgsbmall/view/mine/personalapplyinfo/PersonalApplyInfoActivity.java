/*
 * Hosts PersonalApplyInfoFragment and connects it to a new PersonalApplyInfoPresenter on every
 * onCreate. The fragment is built from the intent extras "key" and "index" only when the container
 * holds none. After a recreation, the fragment restored by the FragmentManager keeps its own
 * arguments but still receives a fresh presenter.
 */
package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.malldomain.entity.PersonalApplyInfoItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PersonalApplyInfoActivity extends BaseActivity {

    /**
     * The returned intent carries no extras, so the caller adds "key" and "index" itself; without
     * "index" the fragment receives -1.
     */
    public static Intent getCallingIntent(Context context){
        return new Intent(context,PersonalApplyInfoActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persoanlinfo_apply);
        PersonalApplyInfoFragment personalApplyInfoFragment = (PersonalApplyInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (personalApplyInfoFragment==null){
            personalApplyInfoFragment = PersonalApplyInfoFragment.newInstance((PersonalApplyInfoItem) getIntent().getSerializableExtra("key"),getIntent().getIntExtra("index",-1));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),personalApplyInfoFragment,R.id.fragment_container);
        }
        PersonalApplyInfoPresenter personalApplyInfoPresenter = new PersonalApplyInfoPresenter(
                personalApplyInfoFragment,
                Injection.provideApplyBusinessPersonal(getApplicationContext()));
        personalApplyInfoFragment.setPresenter(personalApplyInfoPresenter);
    }
}
