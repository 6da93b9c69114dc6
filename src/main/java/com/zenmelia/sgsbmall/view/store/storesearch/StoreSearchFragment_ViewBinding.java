/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the search box to the fragment's search method; unbind reverses both. After construction every
 * bound field is set, and unbind clears them together with the click listener.
 */
package com.zenmelia.sgsbmall.view.store.storesearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class StoreSearchFragment_ViewBinding implements Unbinder {
  private StoreSearchFragment target;

  private View viewEditTextSearch;

  @UiThread
  public StoreSearchFragment_ViewBinding(final StoreSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the view is missing from the layout or
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch' and method 'search'");
    target.editTextSearch = Utils.castView(view, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    // Kept so unbind can remove the click listener it adds below.
    viewEditTextSearch = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.imageViewSearchClose = Utils.findRequiredViewAsType(source, R.id.imageview_search_close, "field 'imageViewSearchClose'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_store, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSearchFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind call throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editTextSearch = null;
    target.imageViewSearchClose = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;

    viewEditTextSearch.setOnClickListener(null);
    viewEditTextSearch = null;
  }
}
