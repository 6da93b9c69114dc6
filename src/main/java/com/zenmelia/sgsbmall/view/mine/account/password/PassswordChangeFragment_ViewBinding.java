/*
 * Binds the password fragment's eight fields to views in the inflated layout. It routes both the
 * send-code and reset clicks to onViewClicked, passing the clicked view so the handler can switch
 * on its id. Required lookups fail when a view is missing or has the wrong type. The two clickable
 * views are kept so unbind can detach their listeners. unbind clears every field and listener and
 * throws IllegalStateException if it is called a second time.
 */
package com.zenmelia.sgsbmall.view.mine.account.password;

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

public class PassswordChangeFragment_ViewBinding implements Unbinder {
  private PassswordChangeFragment target;

  /**
   * Kept only so unbind can remove the send-code button's listener.
   */
  private View view2131690112;

  /**
   * Kept only so unbind can remove the reset button's listener.
   */
  private View view2131690115;

  @UiThread
  public PassswordChangeFragment_ViewBinding(final PassswordChangeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mEdittextTelphone = Utils.findRequiredViewAsType(source, R.id.edittext_telphone, "field 'mEdittextTelphone'", EditText.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.textview_send_authcode, "field 'mTextviewSendAuthcode' and method 'onViewClicked'");
    target.mTextviewSendAuthcode = Utils.castView(view, R.id.textview_send_authcode, "field 'mTextviewSendAuthcode'", TextView.class);
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked chooses its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mEdittextAuthcode = Utils.findRequiredViewAsType(source, R.id.edittext_authcode, "field 'mEdittextAuthcode'", EditText.class);
    target.mEdittextNewPwd = Utils.findRequiredViewAsType(source, R.id.edittext_new_pwd, "field 'mEdittextNewPwd'", EditText.class);
    target.mEdittextConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_new_pwd, "field 'mEdittextConfirmNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_reset_pwd, "field 'mTextviewResetPwd' and method 'onViewClicked'");
    target.mTextviewResetPwd = Utils.castView(view, R.id.textview_reset_pwd, "field 'mTextviewResetPwd'", TextView.class);
    view2131690115 = view;
    // Reset clicks also go through a debouncing listener to the same shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassswordChangeFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarCommonTitle = null;
    target.mToolbarCommon = null;
    target.mEdittextTelphone = null;
    target.mTextviewSendAuthcode = null;
    target.mEdittextAuthcode = null;
    target.mEdittextNewPwd = null;
    target.mEdittextConfirmNewPwd = null;
    target.mTextviewResetPwd = null;

    // Listeners are detached so the views no longer call into the fragment after unbinding.
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690115.setOnClickListener(null);
    view2131690115 = null;
  }
}
