/*
 * Connects ResetPwdFragment's mobile label, send-code button and three inputs to the inflated
 * layout, and routes taps on the send-code and reset views to the fragment's click methods. The
 * two clickable views are kept in fields so that unbind can remove their listeners as well as
 * clearing the fragment's fields.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.resetpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ResetPwdFragment_ViewBinding implements Unbinder {
  private ResetPwdFragment target;

  private View sendAuthCodeView;
  private View resetPwdView;

  @UiThread
  public ResetPwdFragment_ViewBinding(final ResetPwdFragment target, View source) {
    this.target = target;

    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.textview_mobile, "field 'textViewMobile'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once and then cast, with a
    // description that names both uses.
    view = Utils.findRequiredView(source, R.id.textview_send_authcode, "field 'textViewSendAuthCode' and method 'textviewSendAuthCodeClick'");
    target.textViewSendAuthCode = Utils.castView(view, R.id.textview_send_authcode, "field 'textViewSendAuthCode'", TextView.class);
    sendAuthCodeView = view;
    // The debouncing listener ignores taps that follow one another too closely, which keeps a
    // double tap from starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewSendAuthCodeClick();
      }
    });
    target.editTextAuthCode = Utils.findRequiredViewAsType(source, R.id.edittext_authcode, "field 'editTextAuthCode'", EditText.class);
    target.editTextNewPwd = Utils.findRequiredViewAsType(source, R.id.edittext_new_pwd, "field 'editTextNewPwd'", EditText.class);
    target.editTextConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_new_pwd, "field 'editTextConfirmNewPwd'", EditText.class);
    // The reset view is only a click target and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.textview_reset_pwd, "method 'buttonResetPwdClick'");
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonResetPwdClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMobile = null;
    target.textViewSendAuthCode = null;
    target.editTextAuthCode = null;
    target.editTextNewPwd = null;
    target.editTextConfirmNewPwd = null;

    // Detaching the listeners keeps the views from calling into a fragment whose bound fields are
    // now null.
    sendAuthCodeView.setOnClickListener(null);
    sendAuthCodeView = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
  }
}
