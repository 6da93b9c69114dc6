/*
 * Puts the nickname-editing fragment into the activity's fragment container. If the fragment
 * manager already holds one, that fragment is reused; otherwise a new one is created and added.
 * Both branches build a new presenter around the fragment and inject it through setPresenter.
 */
package com.zenmelia.sgsbmall.view.mine.account.nicename;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * 修改昵称
 */
public class UserNiceNameActivity extends SingleFragmentActivity {
    @Override
    protected void createFragment2() {
        UserNiceNameFragment userNiceNameFragment = (UserNiceNameFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        if (userNiceNameFragment == null) {
            // Create the fragment
            userNiceNameFragment = UserNiceNameFragment.newInstance();
            // The presenter must be set before the fragment reaches onStop, which calls stop() on
            // it.
            UserNiceNameContracts.UserNiceNamePresenter mUserNiceNamePresenter = new UserNiceNamePresenter(userNiceNameFragment);
            userNiceNameFragment.setPresenter(mUserNiceNamePresenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    userNiceNameFragment, R.id.fragment_container);
        } else {
            // A fragment the manager already holds still gets a new presenter, so its onStop never
            // meets a null presenter.
            UserNiceNameContracts.UserNiceNamePresenter mUserNiceNamePresenter = new UserNiceNamePresenter(userNiceNameFragment);
            userNiceNameFragment.setPresenter(mUserNiceNamePresenter);
        }
    }
}
