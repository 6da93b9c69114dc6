/*
 * Connects CustomerServiceActivity's seven view fields to their layout ids, and nulls them all
 * again on unbind.
 */
package com.zenmelia.sgsbmall.view.order.CustomerService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

/**
 * Holds the activity between binding and unbind; a null target marks the bindings as cleared.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.customer_service_return_item = Utils.findRequiredViewAsType(source, R.id.customer_service_return_item, "field 'customer_service_return_item'", ImageView.class);
    target.customer_service_name_item = Utils.findRequiredViewAsType(source, R.id.customer_service_name_item, "field 'customer_service_name_item'", TextView.class);
    target.customer_service_count_item = Utils.findRequiredViewAsType(source, R.id.customer_service_count_item, "field 'customer_service_count_item'", TextView.class);
    target.customer_return_refund = Utils.findRequiredViewAsType(source, R.id.customer_return_refund, "field 'customer_return_refund'", RelativeLayout.class);
    target.customer_return_goods = Utils.findRequiredViewAsType(source, R.id.customer_return_goods, "field 'customer_return_goods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Each bound field is set back to null, so the activity stops referring to its views.
    target.mToolbarCommon = null;
    target.mToolbarCommonTitle = null;
    target.customer_service_return_item = null;
    target.customer_service_name_item = null;
    target.customer_service_count_item = null;
    target.customer_return_refund = null;
    target.customer_return_goods = null;
  }
}
