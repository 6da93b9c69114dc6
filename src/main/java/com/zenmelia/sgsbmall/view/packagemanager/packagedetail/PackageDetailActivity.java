/*
 * Hosts a single PackageDetailFragment for the package id passed in the intent and wires a new
 * PackageDetailPresenter to it. If the container already holds a fragment, such as one the
 * fragment manager restored, only a new presenter is attached. Otherwise a fragment is built from
 * the intent's "package_id", given its presenter and added. The fragment needs its presenter by
 * the time its view is created, because onCreateView starts the query through it.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PackageDetailActivity extends SingleFragmentActivity {

    /**
     * Stores the id under "package_id", the key that createFragment2 reads back.
     */
    public static final Intent newIntent(Context packageContext, String packageId) {
        Intent i = new Intent(packageContext, PackageDetailActivity.class);
        i.putExtra("package_id", packageId);
        return i;
    }

    @Override
    protected void createFragment2() {

        PackageDetailFragment fragment = (PackageDetailFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_container);

        if (fragment == null) {
            fragment = PackageDetailFragment.newInstance(getIntent().getStringExtra("package_id"));

            PackageDetailContract.Presenter presenter = new PackageDetailPresenter(fragment);

            fragment.setPresenter(presenter);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.fragment_container);
        } else {
            // The presenter lives in no saved state, so a fragment found in the container still
            // gets a new one.
            PackageDetailContract.Presenter presenter = new PackageDetailPresenter(fragment);

            fragment.setPresenter(presenter);
        }
    }
}
