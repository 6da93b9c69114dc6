/*
 * Binds ProductListFragment's view fields and its three tab click handlers to views inside the
 * given root, and undoes all of it in unbind. The constructor looks up each id as a required view
 * of the expected type, so a missing or mismatched view fails at bind time. Clicks are routed
 * through DebouncingOnClickListener, which drops rapid repeat clicks, to the fragment's handler
 * methods. The three clickable views are also kept here so unbind can detach their listeners.
 */
package com.zenmelia.sgsbmall.view.store.productlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses that to reject a second call.
   */
  private ProductListFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View textViewProductOrderView;
  private View textViewPrductPriceView;
  private View textViewProductChannelView;

  @UiThread
  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    // The description string goes into the error message if the view is missing or of the wrong
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerViewProduct'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.layoutProductSelect = Utils.findRequiredViewAsType(source, R.id.layout_product_select, "field 'layoutProductSelect'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is found first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.textview_product_order, "field 'textViewProductOrder' and method 'textviewProductOrderClick'");
    target.textViewProductOrder = Utils.castView(view, R.id.textview_product_order, "field 'textViewProductOrder'", TextView.class);
    textViewProductOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_product_price, "field 'textViewPrductPrice' and method 'textviewProductPriceClick'");
    target.textViewPrductPrice = Utils.castView(view, R.id.textview_product_price, "field 'textViewPrductPrice'", TextView.class);
    textViewPrductPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_product_channel, "field 'textViewProductChannel' and method 'textviewProductChannelClick'");
    target.textViewProductChannel = Utils.castView(view, R.id.textview_product_channel, "field 'textViewProductChannel'", TextView.class);
    textViewProductChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductChannelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // Calling unbind a second time throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment see its views as gone, which its null checks in onStop
    // rely on.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.stateLayout = null;
    target.recyclerViewProduct = null;
    target.refreshLayout = null;
    target.layoutProductSelect = null;
    target.textViewProductOrder = null;
    target.textViewPrductPrice = null;
    target.textViewProductChannel = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbinding.
    textViewProductOrderView.setOnClickListener(null);
    textViewProductOrderView = null;
    textViewPrductPriceView.setOnClickListener(null);
    textViewPrductPriceView = null;
    textViewProductChannelView.setOnClickListener(null);
    textViewProductChannelView = null;
  }
}
