/*
 * Links the fragment's annotated fields and its save handler to views in the inflated layout, and
 * unbind detaches them again. A missing id or a view of the wrong type makes the lookup throw,
 * naming the field or method concerned.
 */
package com.zenmelia.sgsbmall.view.mine.editferight;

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

public class EditFerightFragment_ViewBinding implements Unbinder {
  private EditFerightFragment target;

  private View textviewSaveView;

  @UiThread
  public EditFerightFragment_ViewBinding(final EditFerightFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.editTextFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'editTextFreight'", EditText.class);
    // The save view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.textview_save, "method 'saveClick'");
    textviewSaveView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not call saveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFerightFragment target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.editTextFreight = null;

    textviewSaveView.setOnClickListener(null);
    textviewSaveView = null;
  }
}
