/*
 * Hosts the discover results screen for a keyword. It puts a DiscoverFragment built from the
 * "keyword" extra into fragment_container and wires it to a new DiscoverPresenter with its two
 * data sources. The fragment is created only when the container is empty, while the presenter is
 * created and attached on every onCreate.
 */
package com.zenmelia.sgsbmall.view.search.findandinforesult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.view.main.discover.DiscoverFragment;
import com.zenmelia.sgsbmall.view.main.discover.DiscoverPresenter;

public class FindAndInfoResultActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FindAndInfoResultActivity.class);
        return intent;
    }

    public static Intent getCallingIntent(Context context, String keyword) {
        Intent intent = new Intent(context, FindAndInfoResultActivity.class);
        intent.putExtra("keyword", keyword);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_findandinfo_result);

        String keyword = getIntent().getStringExtra("keyword");

        int searchFor = getIntent().getIntExtra("search_for", -1);

        DiscoverFragment discoverFragment = (DiscoverFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // After recreation the fragment manager restores the fragment, so findFragmentById returns
        // it and a second copy is not added.
        if (discoverFragment == null) {
            // Create the fragment
            discoverFragment = DiscoverFragment.newInstance(keyword);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    discoverFragment, R.id.fragment_container);
        }
        // Create the presenter
        DiscoverPresenter presenter = new DiscoverPresenter(discoverFragment, Injection.provideGetDiscover(getApplicationContext()), Injection.provideLikeUserWork(getApplicationContext()));

        discoverFragment.setPresenter(presenter);


    }
}
