/*
 * Hosts PackageGoodsSelFragment in the activity's fragment container and gives it the business id
 * and type that newIntent packed into the intent. Each time createFragment2 runs it attaches a new
 * PackageGoodsSelPreseter to the fragment, whether the fragment is newly made or already present.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class PackageGoodsSelActivity extends SingleFragmentActivity {
    /**
     * A public request code for starting this activity for a result. This class does not read it.
     */
    public static final int SELECT_GOODS_REQUEST_CODE = 100;

    /**
     * The extra keys "store_id" and "store_type" must match the keys read in createFragment2.
     * Either value may be null and is passed through unchanged.
     */
    public static final Intent newIntent(Context packageContext,  String businessId, String businessType) {
        Intent intent = new Intent(packageContext, PackageGoodsSelActivity.class);
        intent.putExtra("store_id", businessId);
        intent.putExtra("store_type", businessType);
        return intent;
    }

    /**
     * Create the presenter and the fragment here
     */
    @Override
    protected void createFragment2() {
        PackageGoodsSelFragment packageGoodsSelFragment = (PackageGoodsSelFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        // No fragment in the container means this is the first creation, so the fragment is built
        // from the intent extras and added. When a fragment is already present, it is reused and
        // the extras are not read again, but it still receives a new presenter.
        if (packageGoodsSelFragment == null) {
            String businessId = getIntent().getStringExtra("store_id");
            String businessType = getIntent().getStringExtra("store_type");
            packageGoodsSelFragment = PackageGoodsSelFragment.newInstance(businessId, businessType);
            PackageGoodsSelContract.Presenter presenter = new PackageGoodsSelPreseter(packageGoodsSelFragment);
            packageGoodsSelFragment.setPresenter(presenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), packageGoodsSelFragment, R.id.fragment_container);
        } else {
            PackageGoodsSelContract.Presenter presenter = new PackageGoodsSelPreseter(packageGoodsSelFragment);
            packageGoodsSelFragment.setPresenter(presenter);
        }
    }
}
