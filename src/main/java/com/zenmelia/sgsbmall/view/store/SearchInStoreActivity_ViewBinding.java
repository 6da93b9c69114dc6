/*
 * Assigns the search activity's toolbar and text field by resource id and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root to search, so it
 * needs the content view to be set already.
 */
package com.zenmelia.sgsbmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class SearchInStoreActivity_ViewBinding implements Unbinder {
  private SearchInStoreActivity target;

  @UiThread
  public SearchInStoreActivity_ViewBinding(SearchInStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInStoreActivity_ViewBinding(SearchInStoreActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type. The quoted field name
    // appears in the failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInStoreActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields, so the views are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTextSearch = null;
  }
}
