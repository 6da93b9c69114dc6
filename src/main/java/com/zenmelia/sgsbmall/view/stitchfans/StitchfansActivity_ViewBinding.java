/*
 * Binds a StitchfansActivity's views in ButterKnife style: the constructor finds four views by id
 * under a root view and stores them in the activity's fields, and unbind sets them back to null.
 * The one-argument constructor uses the window's decor view as that root. unbind may run only
 * once, because it nulls target and a second call then throws.
 */
package com.zenmelia.sgsbmall.view.stitchfans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenmelia.sgsbmall.R;

public class StitchfansActivity_ViewBinding implements Unbinder {
  private StitchfansActivity target;

  @UiThread
  public StitchfansActivity_ViewBinding(StitchfansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StitchfansActivity_ViewBinding(StitchfansActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout without these ids fails when the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'textViewTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views below can still be nulled
    // through it.
    StitchfansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewTitle = null;
    target.viewPager = null;
    target.commonTabLayout = null;
  }
}
