/*
 * Fills the fragment's toolbar and title fields from an inflated view by id, and clears them again
 * when unbound.
 */
package com.zenmelia.sgsbmall.view.mine.bindaliacount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class BindAliAcountFragment_ViewBinding implements Unbinder {
  private BindAliAcountFragment target;

  @UiThread
  public BindAliAcountFragment_ViewBinding(BindAliAcountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view, and the quoted
    // field name appears in its message, so a layout without these ids fails during binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAliAcountFragment target = this.target;
    // Unbinding can happen only once: target is cleared before the fields, so a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
