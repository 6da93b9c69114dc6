/*
 * Binds the fragment's username and password fields and connects three clickable views to its
 * handlers through debouncing listeners. It keeps references to those three views so that unbind
 * can detach the listeners and drop the field references. The lookups fail when an id is missing
 * from the inflated root.
 */
package com.zenmelia.sgsbmall.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * These references are kept only so that unbind can remove the listener from each view.
   */
  private View loginView;
  private View signUpView;
  private View forgetPwdView;

  @UiThread public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.editTextUsername =
        Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'editTextUsername'",
            EditText.class);
    target.editTextPassword =
        Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'editTextPassword'",
            EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textview_login, "method 'buttonLoginClick'");
    loginView = view;
    // The debouncing listener ignores a click that arrives before the last one is re-enabled on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_sign_up, "method 'textviewSignUpClick'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.textviewSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_forget_pwd, "method 'textviewForgetPwd'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.textviewForgetPwd();
      }
    });

  }

  /**
   * A second call throws. Removing the listeners stops clicks from reaching a fragment whose views
   * are gone.
   */
  @Override @CallSuper public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUsername = null;
    target.editTextPassword = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
