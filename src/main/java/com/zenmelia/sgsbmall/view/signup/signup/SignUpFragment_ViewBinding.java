/*
 * Connects SignUpFragment's four view fields and three click targets to the layout. The send-code
 * label is both a field and a click target, while the agreement link and the next-step label only
 * forward clicks. Each listener calls the matching fragment method. unbind clears the fields and
 * listeners so the fragment no longer holds views, and a second call throws.
 */
package com.zenmelia.sgsbmall.view.signup.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * The three saved views let unbind remove exactly the listeners that the constructor set.
   */
  private View view2131690112;

  private View view2131690270;

  private View view2131690458;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.edittext_mobile, "field 'editTextMobile'", EditText.class);
    target.editTextAuthCode = Utils.findRequiredViewAsType(source, R.id.edittext_authcode, "field 'editTextAuthCode'", EditText.class);
    target.checkBoxAgree = Utils.findRequiredViewAsType(source, R.id.checkbox_agree, "field 'checkBoxAgree'", CheckBox.class);
    // One lookup serves both the textViewSendAuthCode field and the click handler, so the view is
    // found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.textview_send_authcode, "field 'textViewSendAuthCode' and method 'buttonSendAuthCodeClick'");
    target.textViewSendAuthCode = Utils.castView(view, R.id.textview_send_authcode, "field 'textViewSendAuthCode'", TextView.class);
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSendAuthCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_protocol_name, "method 'textviewProtocolNameClick'");
    view2131690458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProtocolNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_next_step, "method 'buttonNextStepClick'");
    view2131690270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonNextStepClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // Guards against unbinding twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextMobile = null;
    target.editTextAuthCode = null;
    target.checkBoxAgree = null;
    target.textViewSendAuthCode = null;

    // Listeners are cleared so the views stop referencing the fragment after unbinding.
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690458.setOnClickListener(null);
    view2131690458 = null;
    view2131690270.setOnClickListener(null);
    view2131690270 = null;
  }
}
