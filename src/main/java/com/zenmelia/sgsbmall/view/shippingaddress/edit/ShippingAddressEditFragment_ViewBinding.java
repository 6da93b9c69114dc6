/*
 * Binds the edit-address fragment's layout views into its fields and wires up its clicks. The
 * constructor looks up each required view by id in the given root and assigns it to the fragment.
 * It attaches debounced click listeners so that the region row and the region text field both call
 * onViewSelectRegion, and the save button calls onViewClicked. unbind reverses all of this and may
 * run only once per binding.
 */
package com.zenmelia.sgsbmall.view.shippingaddress.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ShippingAddressEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ShippingAddressEditFragment target;

  /**
   * The three view fields hold the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View view2131689742;

  private View view2131690442;

  private View view2131690445;

  @UiThread
  public ShippingAddressEditFragment_ViewBinding(final ShippingAddressEditFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtTelphone = Utils.findRequiredViewAsType(source, R.id.et_telphone, "field 'mEtTelphone'", EditText.class);
    target.mEtPostalcode = Utils.findRequiredViewAsType(source, R.id.et_postalcode, "field 'mEtPostalcode'", EditText.class);
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // untyped view is also kept and given a listener. The description names both the field and the
    // handler, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'mLLSelect' and method 'onViewSelectRegion'");
    target.mLLSelect = Utils.castView(view, R.id.ll_select, "field 'mLLSelect'", LinearLayout.class);
    view2131689742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelectRegion();
      }
    });
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'mTvSelect'", TextView.class);
    // Uses the same handler as the region row, so tapping either the row or this text field opens
    // the same region selection.
    view = Utils.findRequiredView(source, R.id.et_select_address, "field 'mEtSelect' and method 'onViewSelectRegion'");
    target.mEtSelect = Utils.castView(view, R.id.et_select_address, "field 'mEtSelect'", EditText.class);
    view2131690442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelectRegion();
      }
    });
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select_address, "field 'mIvSelect'", ImageView.class);
    target.mEtDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'mEtDetailsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131690445 = view;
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
    ShippingAddressEditFragment target = this.target;
    // Throws on a second call instead of doing nothing, because the target reference is the only
    // record of whether the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtTelphone = null;
    target.mEtPostalcode = null;
    target.mLLSelect = null;
    target.mTvSelect = null;
    target.mEtSelect = null;
    target.mIvSelect = null;
    target.mEtDetailsAddress = null;
    target.mBtnSave = null;

    // Listeners are cleared before the references are dropped, so the anonymous listeners, which
    // capture the fragment, no longer keep it reachable from the views.
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
    view2131690442.setOnClickListener(null);
    view2131690442 = null;
    view2131690445.setOnClickListener(null);
    view2131690445 = null;
  }
}
