/*
 * Connects the detail screen's thirteen view fields to their views by id and clears them again.
 * The one-argument constructor searches under the activity window's decor view, and the
 * two-argument constructor searches any given root view. unbind sets the same thirteen fields back
 * to null and can run only once per binding.
 */
package com.zenmelia.sgsbmall.view.order.ReturnDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;

public class ReturnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private ReturnDetailsActivity target;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
    // Using the window's decor view as the root lets every view in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an exception naming the field when the id is
    // missing or the view has another type, so the layout and these fields must stay in step.
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.return_rel = Utils.findRequiredViewAsType(source, R.id.return_rel, "field 'return_rel'", RelativeLayout.class);
    target.return_refundable_state = Utils.findRequiredViewAsType(source, R.id.return_refundable_state, "field 'return_refundable_state'", TextView.class);
    target.return_time = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'return_time'", TextView.class);
    target.return_type = Utils.findRequiredViewAsType(source, R.id.return_type, "field 'return_type'", TextView.class);
    target.return_reason = Utils.findRequiredViewAsType(source, R.id.return_reason, "field 'return_reason'", TextView.class);
    target.return_money = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'return_money'", TextView.class);
    target.return_number = Utils.findRequiredViewAsType(source, R.id.return_number, "field 'return_number'", TextView.class);
    target.return_list = Utils.findRequiredViewAsType(source, R.id.return_list, "field 'return_list'", RecyclerView.class);
    target.return_state_layout = Utils.findRequiredViewAsType(source, R.id.return_state_layout, "field 'return_state_layout'", StateLayout.class);
    target.return_details_but = Utils.findRequiredViewAsType(source, R.id.return_details_but, "field 'return_details_but'", TextView.class);
    target.return_rel_number = Utils.findRequiredViewAsType(source, R.id.return_rel_number, "field 'return_rel_number'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views it bound.
    target.mToolbarCommon = null;
    target.mToolbarCommonTitle = null;
    target.return_rel = null;
    target.return_refundable_state = null;
    target.return_time = null;
    target.return_type = null;
    target.return_reason = null;
    target.return_money = null;
    target.return_number = null;
    target.return_list = null;
    target.return_state_layout = null;
    target.return_details_but = null;
    target.return_rel_number = null;
  }
}
