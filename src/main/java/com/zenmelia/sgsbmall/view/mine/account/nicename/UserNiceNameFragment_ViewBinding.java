/*
 * Binds the nickname fragment's fields to views in the inflated layout and wires the clear and
 * confirm clicks to its handlers. The constructor looks up every field by id and fails if a
 * required view is missing or of the wrong type. It keeps the two clickable views, so unbind can
 * detach their listeners. unbind clears all fields and listeners and may run only once, since a
 * second call throws IllegalStateException.
 */
package com.zenmelia.sgsbmall.view.mine.account.nicename;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class UserNiceNameFragment_ViewBinding implements Unbinder {
  private UserNiceNameFragment target;

  /**
   * Kept only so unbind can remove the clear button's click listener.
   */
  private View view2131690124;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View view2131689771;

  @UiThread
  public UserNiceNameFragment_ViewBinding(final UserNiceNameFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mEdtNiceName = Utils.findRequiredViewAsType(source, R.id.edt_nice_name, "field 'mEdtNiceName'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'mIvClearText' and method 'onViewClearText'");
    target.mIvClearText = Utils.castView(view, R.id.iv_clear_text, "field 'mIvClearText'", ImageView.class);
    view2131690124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewConfirm'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131689771 = view;
    // Confirm clicks go through a debouncing listener before reaching onViewConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNiceNameFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarCommonTitle = null;
    target.mToolbarCommon = null;
    target.mEdtNiceName = null;
    target.mIvClearText = null;
    target.mTvConfirm = null;

    // Listeners are detached so the views no longer call into the fragment after unbinding.
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
  }
}
