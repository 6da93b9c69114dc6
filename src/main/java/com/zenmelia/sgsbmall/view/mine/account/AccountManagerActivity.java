/*
 * Hosts the account-management screen. It puts a single AccountManagerFragment into the fragment
 * container and gives it a presenter. The fragment is reused if the container already holds one,
 * and a new one is added if not.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

public class AccountManagerActivity extends SingleFragmentActivity {
    @Override
    protected void createFragment2(){
        // The container may already hold a fragment the FragmentManager restored, for example
        // after the activity was recreated, so the activity looks it up before creating one.
        AccountManagerFragment accountManagerFragment = (AccountManagerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (accountManagerFragment == null) {
            accountManagerFragment = AccountManagerFragment.newInstance();
            AccountManagerContracts.AccountManagerPresenter  accountManagerPresenter = new AccountManagerPresenter(accountManagerFragment);
            accountManagerFragment.setPresenter(accountManagerPresenter);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), accountManagerFragment, R.id.fragment_container);
        }  else {
            // A restored fragment keeps no presenter reference, so this branch attaches a new
            // presenter too, just as the first branch does.
            AccountManagerContracts.AccountManagerPresenter  accountManagerPresenter = new AccountManagerPresenter(accountManagerFragment);
            accountManagerFragment.setPresenter(accountManagerPresenter);
        }
    }
}
