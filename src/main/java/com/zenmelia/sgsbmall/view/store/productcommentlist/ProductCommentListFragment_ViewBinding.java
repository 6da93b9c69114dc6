/*
 * Looks up the comment list fragment's toolbar, title, refresh layout, list and state layout by id
 * in the inflated root and assigns them to its fields. unbind sets those fields back to null. The
 * fragment's onCreateView passes its own root view as the source, so every id must exist in that
 * layout.
 */
package com.zenmelia.sgsbmall.view.store.productcommentlist;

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

public class ProductCommentListFragment_ViewBinding implements Unbinder {
  private ProductCommentListFragment target;

  @UiThread
  public ProductCommentListFragment_ViewBinding(ProductCommentListFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type. The quoted field name
    // identifies the field in the failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_product_comments, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommentListFragment target = this.target;
    // Repeating unbind throws. The target reference is dropped before its five fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;
  }
}
