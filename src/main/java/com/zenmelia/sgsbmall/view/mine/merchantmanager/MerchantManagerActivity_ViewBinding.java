/*
 * Binds the activity's CommonTabLayout field through ButterKnife and clears it on unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenmelia.sgsbmall.R;

public class MerchantManagerActivity_ViewBinding implements Unbinder {
  private MerchantManagerActivity target;

  @UiThread
  public MerchantManagerActivity_ViewBinding(MerchantManagerActivity target) {
    // The window's decor view serves as the lookup root, so the content view must already be set
    // or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantManagerActivity_ViewBinding(MerchantManagerActivity target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
  }
}
