/*
 * Binds the address list fragment's views into its fields and routes debounced clicks on the
 * add-address text to onViewClicked. unbind clears those fields, detaches the listener, and may be
 * called only once.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenmelia.sgsbmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShippingAddressFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private ShippingAddressFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the add-address view.
   */
  private View view2131690448;

  @UiThread
  public ShippingAddressFragment_ViewBinding(final ShippingAddressFragment target, View source) {
    this.target = target;

    View view;
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerviewShippingAddress = Utils.findRequiredViewAsType(source, R.id.recyclerview_shipping_address, "field 'recyclerviewShippingAddress'", SwipeMenuRecyclerView.class);
    // Looked up untyped first because the same view both fills mTvAddShippingAddress and receives
    // the click listener. DebouncingOnClickListener drops clicks that arrive in quick succession,
    // so one tap does not open the edit screen twice.
    view = Utils.findRequiredView(source, R.id.tv_add_shipping_address, "field 'mTvAddShippingAddress' and method 'onViewClicked'");
    target.mTvAddShippingAddress = Utils.castView(view, R.id.tv_add_shipping_address, "field 'mTvAddShippingAddress'", TextView.class);
    view2131690448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateLayout = null;
    target.refreshLayout = null;
    target.recyclerviewShippingAddress = null;
    target.mTvAddShippingAddress = null;

    // Clearing the listener removes the view's path to the fragment through that listener.
    view2131690448.setOnClickListener(null);
    view2131690448 = null;
  }
}
