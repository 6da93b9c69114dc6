/*
 * Hosts an InformationFragment and wires it to an InformationPresenter built with Injection's
 * GetInformation. The optional keyword extra goes from getCallingIntent through the intent into
 * the fragment's arguments, where the fragment uses it as its search key.
 */
package com.zenmelia.sgsbmall.view.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class InformationActivity extends BaseActivity{
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, InformationActivity.class);
        return intent;
    }

    public static Intent getCallingIntent(Context context, String keyword) {
        Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra("keyword", keyword);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        // After recreation the fragment manager gives back the existing fragment, so a new one,
        // and a fresh read of the keyword extra, happens only on first launch.
        InformationFragment fragment = (InformationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            String keyword = getIntent().getStringExtra("keyword");
            fragment = InformationFragment.newInstance(keyword);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        // A presenter is created and attached on every onCreate, whether the fragment was just
        // added or restored.
        InformationPresenter presenter = new InformationPresenter(fragment, Injection.provideGetInformation(getApplicationContext()));
        fragment.setPresenter(presenter);
    }
}
