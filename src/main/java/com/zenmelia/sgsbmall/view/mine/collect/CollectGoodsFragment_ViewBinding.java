/*
 * Binds the fragment's annotated view fields to views found in its inflated layout, and clears
 * them again on unbind. The constructor fills all five fields by id. unbind may be called only
 * once, and afterwards the fragment's view fields are null.
 */
package com.zenmelia.sgsbmall.view.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenmelia.sgsbmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @Description : CollectGoodsFragment_ViewBinding
 */
public class CollectGoodsFragment_ViewBinding implements Unbinder {

  private CollectGoodsFragment target;

  @UiThread
  public CollectGoodsFragment_ViewBinding(CollectGoodsFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type. The field description string is used in
    // the error raised when no such view exists.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'",
        TextView.class);
    target.stateLayout =
        Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_product,
        "field 'recyclerViewProduct'", SwipeMenuRecyclerView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.stateLayout = null;
    target.recyclerViewProduct = null;
    target.refreshLayout = null;
  }
}
