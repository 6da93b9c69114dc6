/*
 * Puts the password-change fragment into the activity's container, adding a new one only when the
 * fragment manager doesn't already hold one.
 */
package com.zenmelia.sgsbmall.view.mine.account.password;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 修改密码
 */
public class PasswordChangeActivity extends SingleFragmentActivity {

    @Override
    protected void createFragment2() {
        PassswordChangeFragment passswordChangeFragment = (PassswordChangeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        if (passswordChangeFragment == null) {
            // Create the fragment
            passswordChangeFragment = PassswordChangeFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    passswordChangeFragment, R.id.fragment_container);
        }
        // A new presenter is injected into both new and reused fragments; the fragment's onStop
        // calls stop() on it, so it must be set.
        PasswordChangeContracts.PasswordChangePresenter mPasswordChangePresenter = new PasswordChangePresenter(passswordChangeFragment);
        passswordChangeFragment.setPresenter(mPasswordChangePresenter);
    }
}
