/*
 * Connects each view of an address row layout to the matching field of a
 * ShippingAddressListAdapter.RecyclerHolder, looking each one up by id in the row's root view, and
 * clears those fields again in unbind. The constructor runs on the UI thread with the inflated
 * row, and each binding can be unbound only once.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ShippingAddressListAdapter$RecyclerHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that is how a second unbind call
   * is detected and rejected.
   */
  private ShippingAddressListAdapter.RecyclerHolder target;

  @UiThread
  public ShippingAddressListAdapter$RecyclerHolder_ViewBinding(
      ShippingAddressListAdapter.RecyclerHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the given class; the
    // quoted text names the field in that failure message.
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", LinearLayout.class);
    target.mTvShippingName = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name, "field 'mTvShippingName'", TextView.class);
    target.mTvShippingTelphone = Utils.findRequiredViewAsType(source, R.id.tv_shipping_telphone, "field 'mTvShippingTelphone'", TextView.class);
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvSetDefault = Utils.findRequiredViewAsType(source, R.id.tv_set_default, "field 'mTvSetDefault'", TextView.class);
    target.mCheckboxSelectDefaultAddress = Utils.findRequiredViewAsType(source, R.id.checkbox_select_default_address, "field 'mCheckboxSelectDefaultAddress'", CheckBox.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    // This field is a plain View, so only its presence is checked, not its type.
    target.viewOperateEmpty = Utils.findRequiredView(source, R.id.view_operate_empty, "field 'viewOperateEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressListAdapter.RecyclerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl = null;
    target.mTvShippingName = null;
    target.mTvShippingTelphone = null;
    target.mTvShippingAddress = null;
    target.mTvSetDefault = null;
    target.mCheckboxSelectDefaultAddress = null;
    target.mTvModify = null;
    target.mTvDelete = null;
    target.viewOperateEmpty = null;
  }
}
