/*
 * Connects each annotated view field of BinDingAliActivity to its view in the layout by id, and
 * clears those same fields when unbound. The one-argument constructor uses the activity window's
 * decor view as the search root and hands off to the two-argument constructor, which does the
 * lookups. Binding must therefore happen after setContentView. After unbind, every bound field of
 * the activity is null and the binder no longer holds the activity.
 */
package com.zenmelia.sgsbmall.view.mine.bindingali;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class BinDingAliActivity_ViewBinding implements Unbinder {
  private BinDingAliActivity target;

  @UiThread
  public BinDingAliActivity_ViewBinding(BinDingAliActivity target) {
    // Searching from the decor view lets any id inside the activity's content view be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingAliActivity_ViewBinding(BinDingAliActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout. The quoted field name
    // appears in the error, so a missing view can be traced to its field.
    target.inc_class_room_comm_title = Utils.findRequiredViewAsType(source, R.id.inc_class_room_comm_title, "field 'inc_class_room_comm_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right_oper1 = Utils.findRequiredViewAsType(source, R.id.iv_right_oper1, "field 'iv_right_oper1'", ImageView.class);
    target.iv_right_oper2 = Utils.findRequiredViewAsType(source, R.id.iv_right_oper2, "field 'iv_right_oper2'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    target.edittext_bin_name = Utils.findRequiredViewAsType(source, R.id.edittext_bin_name, "field 'edittext_bin_name'", EditText.class);
    target.edittext_bin_password = Utils.findRequiredViewAsType(source, R.id.edittext_bin_password, "field 'edittext_bin_password'", EditText.class);
    target.textview_sign_bin_but = Utils.findRequiredViewAsType(source, R.id.textview_sign_bin_but, "field 'textview_sign_bin_but'", TextView.class);
    target.bin_ding_bindings_lin = Utils.findRequiredViewAsType(source, R.id.bin_ding_bindings_lin, "field 'bin_ding_bindings_lin'", LinearLayout.class);
    target.bin_ding_lin = Utils.findRequiredViewAsType(source, R.id.bin_ding_lin, "field 'bin_ding_lin'", LinearLayout.class);
    target.bin_ding_bindings_tv = Utils.findRequiredViewAsType(source, R.id.bin_ding_bindings_tv, "field 'bin_ding_bindings_tv'", TextView.class);
    target.bin_ding_bindings_text = Utils.findRequiredViewAsType(source, R.id.bin_ding_bindings_text, "field 'bin_ding_bindings_text'", TextView.class);
    // This field is declared as a plain View, so only the view's presence is required and no type
    // is requested.
    target.bin_ding_bindings_view = Utils.findRequiredView(source, R.id.bin_ding_bindings_view, "field 'bin_ding_bindings_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BinDingAliActivity target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so any repeat call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its view tree held through these
    // fields.
    target.inc_class_room_comm_title = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_right_oper1 = null;
    target.iv_right_oper2 = null;
    target.tv_right_text = null;
    target.ll_operate = null;
    target.edittext_bin_name = null;
    target.edittext_bin_password = null;
    target.textview_sign_bin_but = null;
    target.bin_ding_bindings_lin = null;
    target.bin_ding_lin = null;
    target.bin_ding_bindings_tv = null;
    target.bin_ding_bindings_text = null;
    target.bin_ding_bindings_view = null;
  }
}
