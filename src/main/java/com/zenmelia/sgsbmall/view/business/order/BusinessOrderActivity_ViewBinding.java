/*
 * Fills BusinessOrderActivity's four @BindView fields by id from a root view and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.sgsbmall.R;

public class BusinessOrderActivity_ViewBinding implements Unbinder {
  private BusinessOrderActivity target;

  @UiThread
  public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding stops holding
    // the activity.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
