/*
 * Fills BusinessOrderFragment's three @BindView fields by id from its inflated root view and
 * clears them on unbind.
 */
package com.zenmelia.sgsbmall.view.business.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class BusinessOrderFragment_ViewBinding implements Unbinder {
  private BusinessOrderFragment target;

  @UiThread
  public BusinessOrderFragment_ViewBinding(BusinessOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the fragment_mine_order layout lacks the
    // id or the view has a different type.
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewSubOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_suborder, "field 'recyclerViewSubOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerViewSubOrder = null;
  }
}
