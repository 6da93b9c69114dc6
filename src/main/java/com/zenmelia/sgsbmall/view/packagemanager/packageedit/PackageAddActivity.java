/*
 * Hosts PackageAddFragment in a single container and wires it to a PackageAddPresenter. The
 * PackageVO passed to newIntent travels as the PACKAGE_VO extra and is forwarded into the
 * fragment's arguments.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageVO;

public class PackageAddActivity extends SingleFragmentActivity {
    /**
     * Callers start the activity with this intent; createFragment2 reads the same key back.
     */
    public static final Intent newIntent(Context packageContext, PackageVO packageVO) {
        Intent intent = new Intent(packageContext, PackageAddActivity.class);
        intent.putExtra("PACKAGE_VO", packageVO);
        return intent;
    }

    @Override
    protected void createFragment2() {
        PackageAddFragment packageAddFragment = (PackageAddFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A null lookup means no fragment exists yet, so one is built from the intent extra and
        // added; otherwise the FragmentManager already holds an instance, and that instance still
        // gets a fresh presenter.
        if (packageAddFragment == null) {
            PackageVO packageVO = (PackageVO) getIntent().getSerializableExtra("PACKAGE_VO");
            packageAddFragment = PackageAddFragment.newInstance(packageVO);
            PackageAddContract.Presenter packageAddPresenter = new PackageAddPresenter(packageAddFragment);
            // The presenter has to be set before the fragment's view is created, because
            // onCreateView queries it at once.
            packageAddFragment.setPresenter(packageAddPresenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), packageAddFragment, R.id.fragment_container);
        } else {
            //若旋转屏幕则重新设置关联
            PackageAddContract.Presenter packageAddPresenter = new PackageAddPresenter(packageAddFragment);
            packageAddFragment.setPresenter(packageAddPresenter);
        }
    }
}
