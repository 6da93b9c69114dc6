/*
 * Butter Knife view binding for TechSupportActivity. The constructor finds the four required views
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
 * ButterKnife.bind(this) in the activity creates this object and returns it as the Unbinder.
 */
package com.zenmelia.sgsbmall.view.support;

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

public class TechSupportActivity_ViewBinding implements Unbinder {
  private TechSupportActivity target;

  @UiThread
  public TechSupportActivity_ViewBinding(TechSupportActivity target) {
    // Uses the window's decor view as the search root, so these ids must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechSupportActivity_ViewBinding(TechSupportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechSupportActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
