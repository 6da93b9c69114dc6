/*
 * Connects the password fragment's two password fields and its sign-up button to the layout, and
 * sends button clicks to buttonSignUpClick. unbind undoes this wiring so the fragment no longer
 * holds the views.
 */
package com.zenmelia.sgsbmall.view.signup.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class SignUpPwdFragment_ViewBinding implements Unbinder {
  private SignUpPwdFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View view2131690462;

  @UiThread
  public SignUpPwdFragment_ViewBinding(final SignUpPwdFragment target, View source) {
    this.target = target;

    View view;
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.edittext_pwd, "field 'editTextPwd'", EditText.class);
    target.editTextConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_pwd, "field 'editTextConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_signup, "method 'buttonSignUpClick'");
    view2131690462 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not start two sign-up attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSignUpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpPwdFragment target = this.target;
    // A second unbind fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPwd = null;
    target.editTextConfirmPwd = null;

    view2131690462.setOnClickListener(null);
    view2131690462 = null;
  }
}
