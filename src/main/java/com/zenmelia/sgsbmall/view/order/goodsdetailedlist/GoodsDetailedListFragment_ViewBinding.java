// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.order.goodsdetailedlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GoodsDetailedListFragment's list, its order-price, tv_free and total-price texts, toolbar,
 * toolbar title and state layout, and clears them in unbind.
 */
public class GoodsDetailedListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private GoodsDetailedListFragment target;

  /**
   * Must run on the main thread. Every view is required: an id missing from source, or a view of
   * another class, throws, and the quoted string names the field in that message.
   */
  @UiThread
  public GoodsDetailedListFragment_ViewBinding(GoodsDetailedListFragment target, View source) {
    this.target = target;

    // No view here takes a click listener, so this class keeps no view references beyond the
    // target's fields.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mTvFree'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailedListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields leaves the fragment holding none of these views after unbind.
    target.mRecyclerview = null;
    target.mTvOrderPrice = null;
    target.mTvFree = null;
    target.mTvTotalPrice = null;
    target.mToolbarCommon = null;
    target.mToolbarCommonTitle = null;
    target.stateLayout = null;
  }
}
