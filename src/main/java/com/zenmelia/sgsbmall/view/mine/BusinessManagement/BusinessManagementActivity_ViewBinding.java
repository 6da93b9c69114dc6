/*
 * Binds the five @BindView fields of BusinessManagementActivity to views found by id under a root
 * view, and clears them again in unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type.
 * The quoted text names the field in that error.
 */
package com.zenmelia.sgsbmall.view.mine.BusinessManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class BusinessManagementActivity_ViewBinding implements Unbinder {
  private BusinessManagementActivity target;

  @UiThread
  public BusinessManagementActivity_ViewBinding(BusinessManagementActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessManagementActivity_ViewBinding(BusinessManagementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.business_mangement_layout = Utils.findRequiredViewAsType(source, R.id.business_mangement_layout, "field 'business_mangement_layout'", StateLayout.class);
    target.business_mangement_refreshLayout = Utils.findRequiredViewAsType(source, R.id.business_mangement_refreshLayout, "field 'business_mangement_refreshLayout'", SmartRefreshLayout.class);
    target.business_mangement_recyclerview = Utils.findRequiredViewAsType(source, R.id.business_mangement_recyclerview, "field 'business_mangement_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessManagementActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.business_mangement_layout = null;
    target.business_mangement_refreshLayout = null;
    target.business_mangement_recyclerview = null;
  }
}
