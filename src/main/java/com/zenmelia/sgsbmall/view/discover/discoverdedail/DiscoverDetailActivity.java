/*
 * Hosts the discover detail fragment and attaches a new presenter to it each time the activity is
 * created. If the framework restored the fragment in the container, that fragment is reused.
 * Otherwise one is built from the "discover_id" extra and added. In both cases a presenter built
 * from injected use cases is set on it, and activity results are forwarded to the fragment.
 */
package com.zenmelia.sgsbmall.view.discover.discoverdedail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.Injection;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class DiscoverDetailActivity extends AppCompatActivity {

    /**
     * Kept as a field so onActivityResult can forward results to the fragment.
     */
    DiscoverDetailFragment discoverDetailFragment = null;

    /**
     * The returned intent carries no "discover_id" extra, so onCreate reads null unless one is
     * added to it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DiscoverDetailActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discoverdetail);
        discoverDetailFragment =
                (DiscoverDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String discover_id = getIntent().getStringExtra("discover_id");
        // discover_id is passed on only when the container holds no fragment yet.
        if (discoverDetailFragment == null) {
            discoverDetailFragment = DiscoverDetailFragment.newInstance(discover_id);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), discoverDetailFragment, R.id.fragment_container);
        }
        // The presenter is built on every onCreate, so a restored fragment gets one too.
        DiscoverDetailPresenter discoverDetailPresenter = new DiscoverDetailPresenter(discoverDetailFragment, Injection.provideGetDiscoverDetail(getApplicationContext()),Injection.provideLikeUserWork(getApplicationContext()), Injection.provideGetComments(getApplicationContext()));
        discoverDetailFragment.setPresenter(discoverDetailPresenter);
    }
    // 需要在activity里重写此方法，然后将其传递给fragment
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the fragment before super, so the fragment sees the request codes this
        // activity receives.
        if (discoverDetailFragment != null) {
            discoverDetailFragment.onActivityResult(requestCode, resultCode, data);// 这句是重点
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

}
