/*
 * Connects MineOrderFragment's three view fields to views in its inflated layout, and clears them
 * on unbind, which the fragment calls from onDestroyView.
 */
package com.zenmelia.sgsbmall.view.mine.mineorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class MineOrderFragment_ViewBinding implements Unbinder {
  private MineOrderFragment target;

  /**
   * The root view must be passed in; here it is the layout the fragment inflated in onCreateView.
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type.
   */
  @UiThread
  public MineOrderFragment_ViewBinding(MineOrderFragment target, View source) {
    this.target = target;

    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewSubOrder = Utils.findRequiredViewAsType(source, R.id.recyclerview_suborder, "field 'recyclerViewSubOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderFragment target = this.target;
    // Throws on a second unbind; the fragment sets its Unbinder to null after use, so that call is
    // not repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerViewSubOrder = null;
  }
}
