/*
 * Binds the fragment's annotated fields to views in its layout and routes clicks on the send-code
 * and reset views to sendAuthCodeClick and resetPwdClick. unbind undoes all of this, and the
 * fragment calls it through the Unbinder returned by ButterKnife.bind in onDestroyView.
 */
package com.zenmelia.sgsbmall.view.mine.resetmerchantpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ResetMerchantPwdFragment_ViewBinding implements Unbinder {
  private ResetMerchantPwdFragment target;

  /**
   * Keeps the send-code view so unbind can remove its click listener.
   */
  private View view2131690112;

  private View view2131690115;

  @UiThread
  public ResetMerchantPwdFragment_ViewBinding(final ResetMerchantPwdFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name when the id is missing or has the wrong
    // type, so a layout mismatch surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.edittext_mobile, "field 'editTextMobile'", EditText.class);
    target.editTextAuthCode = Utils.findRequiredViewAsType(source, R.id.edittext_authcode, "field 'editTextAuthCode'", EditText.class);
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.edittext_new_pwd, "field 'editTextPwd'", EditText.class);
    target.editTextConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_new_pwd, "field 'editTextConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_send_authcode, "field 'textViewSendAuthCode' and method 'sendAuthCodeClick'");
    target.textViewSendAuthCode = Utils.castView(view, R.id.textview_send_authcode, "field 'textViewSendAuthCode'", TextView.class);
    view2131690112 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAuthCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_reset_pwd, "method 'resetPwdClick'");
    view2131690115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwdClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetMerchantPwdFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.editTextMobile = null;
    target.editTextAuthCode = null;
    target.editTextPwd = null;
    target.editTextConfirmPwd = null;
    target.textViewSendAuthCode = null;

    // Listeners are removed so that the views no longer reference the fragment after unbinding.
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690115.setOnClickListener(null);
    view2131690115 = null;
  }
}
