/*
 * Connects a VerifyMobileFragment to its inflated layout. The constructor looks up the mobile
 * EditText and the next-step view in source, stores the field on the target, and routes debounced
 * clicks to buttonNextStepClick. unbind undoes this once.
 */
package com.zenmelia.sgsbmall.view.forgetpwd.verifymobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class VerifyMobileFragment_ViewBinding implements Unbinder {
  private VerifyMobileFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewNextStep;

  @UiThread
  public VerifyMobileFragment_ViewBinding(final VerifyMobileFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not an EditText, so the fragment's layout
    // must contain both ids.
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.edittext_mobile, "field 'editTextMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textview_next_step, "method 'buttonNextStepClick'");
    viewNextStep = view;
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
    VerifyMobileFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextMobile = null;

    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
