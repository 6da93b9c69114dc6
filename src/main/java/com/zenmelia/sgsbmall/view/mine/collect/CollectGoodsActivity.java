/*
 * Hosts the collected-goods screen in a single fragment container. createFragment2 reuses the
 * fragment already in the container or adds a new one, and in both cases attaches a fresh
 * presenter to it.
 */
package com.zenmelia.sgsbmall.view.mine.collect;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.SingleFragmentActivity;
import com.zenmelia.sgsbmall.util.ActivityUtils;

/**
 * @Description :我的收藏
 */
public class CollectGoodsActivity extends SingleFragmentActivity {

  /**
   * Builds an explicit intent that opens this screen from any context; no extras are attached.
   */
  public static final Intent newIntent(Context packageContext) {
    Intent intent = new Intent(packageContext, CollectGoodsActivity.class);
    return intent;
  }

  @Override
  protected void createFragment2() {
    CollectGoodsFragment collectGoodsFragment =
        (CollectGoodsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // A null lookup means the container is empty, so a new fragment is created and added.
    // Otherwise the fragment manager already holds one, which is kept and only given a new
    // presenter so it has one to call.
    if (collectGoodsFragment == null) {
      collectGoodsFragment = CollectGoodsFragment.newInstance();
      CollectGoodsContracts.Presenter presenter = new CollectGoodsPresenter(collectGoodsFragment);
      collectGoodsFragment.setPresenter(presenter);
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), collectGoodsFragment, R.id.fragment_container);
    } else {
      CollectGoodsContracts.Presenter presenter = new CollectGoodsPresenter(collectGoodsFragment);
      collectGoodsFragment.setPresenter(presenter);
    }
  }

}
