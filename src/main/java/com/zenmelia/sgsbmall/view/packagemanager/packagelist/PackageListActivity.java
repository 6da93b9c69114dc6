/*
 * Hosts the package list screen. newIntent stores the PackageVO as a serializable extra, and
 * createFragment2 reads it back, builds a PackageListFragment and attaches a new
 * PackageListPresenter to it. The activity keeps no reference to the presenter, so the fragment's
 * field is its only owner.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagelist;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PackageListActivity extends SingleFragmentActivity {
    private static final String PACKAGE_VO = "PACKAGE_VO";

    public static final Intent newIntent(Context context, PackageVO vo) {
        Intent intent = new Intent(context, PackageListActivity.class);
        intent.putExtra(PACKAGE_VO, vo);
        return intent;
    }

    @Override
    protected void createFragment2() {
        // When the fragment manager restores the fragment after recreation, the new fragment
        // instance has no presenter. The else branch therefore still creates one and attaches it,
        // because loadPackages calls mPresenter.
        PackageListFragment packageListFragment = (PackageListFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (packageListFragment == null) {
            // The intent is read only on first creation; a restored fragment already carries the
            // VO in its arguments bundle.
            PackageVO vo = (PackageVO) getIntent().getSerializableExtra(PACKAGE_VO);
            packageListFragment = PackageListFragment.newInstance(vo);
            PackageListPresenter presenter = new PackageListPresenter(packageListFragment);
            packageListFragment.setPresenter(presenter);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    packageListFragment, R.id.fragment_container);
        } else {
            PackageListPresenter presenter = new PackageListPresenter(packageListFragment);
            packageListFragment.setPresenter(presenter);
        }
    }
}
