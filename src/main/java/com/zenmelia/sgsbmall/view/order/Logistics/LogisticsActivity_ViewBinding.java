/*
 * Connects LogisticsActivity's six view fields to their layout ids, and nulls them all again on
 * unbind.
 */
package com.zenmelia.sgsbmall.view.order.Logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

/**
 * Holds the activity between binding and unbind; a null target marks the bindings as cleared.
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class; the quoted field
    // name appears in that error.
    target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.add_logistics_spinner_text = Utils.findRequiredViewAsType(source, R.id.add_logistics_spinner_text, "field 'add_logistics_spinner_text'", TextView.class);
    target.add_logistics_spinner = Utils.findRequiredViewAsType(source, R.id.add_logistics_spinner, "field 'add_logistics_spinner'", ImageView.class);
    target.add_logistics_editText = Utils.findRequiredViewAsType(source, R.id.add_logistics_editText, "field 'add_logistics_editText'", EditText.class);
    target.add_logistics_button = Utils.findRequiredViewAsType(source, R.id.add_logistics_button, "field 'add_logistics_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // Guards against a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views.
    target.mToolbarCommon = null;
    target.mToolbarCommonTitle = null;
    target.add_logistics_spinner_text = null;
    target.add_logistics_spinner = null;
    target.add_logistics_editText = null;
    target.add_logistics_button = null;
  }
}
