/*
 * Connects each annotated field of ApprovalReturnActivity to its view in the layout and clears
 * those fields again. ButterKnife.bind in the activity's onCreate creates this binder, which fills
 * every field in the constructor. unbind sets them all to null, and it may be called only once.
 */
package com.zenmelia.sgsbmall.view.mine.ApprovalReturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ApprovalReturnActivity_ViewBinding implements Unbinder {
  private ApprovalReturnActivity target;

  @UiThread
  public ApprovalReturnActivity_ViewBinding(ApprovalReturnActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; otherwise
    // the lookups below find no views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalReturnActivity_ViewBinding(ApprovalReturnActivity target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is not of the given class.
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.approval_return_text = Utils.findRequiredViewAsType(source, R.id.approval_return_text, "field 'approval_return_text'", TextView.class);
    target.approval_return_im = Utils.findRequiredViewAsType(source, R.id.approval_return_im, "field 'approval_return_im'", ImageView.class);
    target.approval_return_address_ed_count = Utils.findRequiredViewAsType(source, R.id.approval_return_address_ed_count, "field 'approval_return_address_ed_count'", TextView.class);
    target.approval_return_explain_ed_count = Utils.findRequiredViewAsType(source, R.id.approval_return_explain_ed_count, "field 'approval_return_explain_ed_count'", TextView.class);
    target.approval_return_name_rel = Utils.findRequiredViewAsType(source, R.id.approval_return_name_rel, "field 'approval_return_name_rel'", RelativeLayout.class);
    target.approval_return_address_rel = Utils.findRequiredViewAsType(source, R.id.approval_return_address_rel, "field 'approval_return_address_rel'", LinearLayout.class);
    target.approval_return_phone_rel = Utils.findRequiredViewAsType(source, R.id.approval_return_phone_rel, "field 'approval_return_phone_rel'", RelativeLayout.class);
    target.approval_return_explain_rel = Utils.findRequiredViewAsType(source, R.id.approval_return_explain_rel, "field 'approval_return_explain_rel'", LinearLayout.class);
    target.approval_return_time = Utils.findRequiredViewAsType(source, R.id.approval_return_time, "field 'approval_return_time'", TextView.class);
    target.approval_return_name_ed = Utils.findRequiredViewAsType(source, R.id.approval_return_name_ed, "field 'approval_return_name_ed'", EditText.class);
    target.approval_return_address_ed = Utils.findRequiredViewAsType(source, R.id.approval_return_address_ed, "field 'approval_return_address_ed'", EditText.class);
    target.approval_return_phone_ed = Utils.findRequiredViewAsType(source, R.id.approval_return_phone_ed, "field 'approval_return_phone_ed'", EditText.class);
    target.approval_return_explain_ed = Utils.findRequiredViewAsType(source, R.id.approval_return_explain_ed, "field 'approval_return_explain_ed'", EditText.class);
    target.approval_return_button_submit = Utils.findRequiredViewAsType(source, R.id.approval_return_button_submit, "field 'approval_return_button_submit'", Button.class);
    // These three fields are typed as plain View, so they need no type check.
    target.approval_view1 = Utils.findRequiredView(source, R.id.approval_view1, "field 'approval_view1'");
    target.approval_view2 = Utils.findRequiredView(source, R.id.approval_view2, "field 'approval_view2'");
    target.approval_view3 = Utils.findRequiredView(source, R.id.approval_view3, "field 'approval_view3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalReturnActivity target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree after unbinding.
    target.mToolbarCommon = null;
    target.mToolbarCommonTitle = null;
    target.approval_return_text = null;
    target.approval_return_im = null;
    target.approval_return_address_ed_count = null;
    target.approval_return_explain_ed_count = null;
    target.approval_return_name_rel = null;
    target.approval_return_address_rel = null;
    target.approval_return_phone_rel = null;
    target.approval_return_explain_rel = null;
    target.approval_return_time = null;
    target.approval_return_name_ed = null;
    target.approval_return_address_ed = null;
    target.approval_return_phone_ed = null;
    target.approval_return_explain_ed = null;
    target.approval_return_button_submit = null;
    target.approval_view1 = null;
    target.approval_view2 = null;
    target.approval_view3 = null;
  }
}
