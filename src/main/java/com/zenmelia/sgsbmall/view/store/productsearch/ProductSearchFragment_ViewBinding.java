/*
 * Connects ProductSearchFragment's annotated fields and click methods to views found under a
 * layout root. Each required view is looked up by id and cast, and the quoted description is used
 * in the error when it is missing or of the wrong type. Four views get debounced click listeners
 * that call the fragment's click methods. The constructor runs from ButterKnife.bind in
 * onCreateView. unbind, called from onDestroyView, undoes it by nulling the fragment's fields and
 * removing those listeners.
 */
package com.zenmelia.sgsbmall.view.store.productsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ProductSearchFragment_ViewBinding implements Unbinder {
  private ProductSearchFragment target;

  /**
   * Keeps the clickable views so that unbind can still detach their listeners after the fragment's
   * fields are nulled.
   */
  private View viewTextviewSearch;
  private View viewTextViewProductOrder;
  private View viewTextViewProductPrice;
  private View viewTextViewProductChannel;

  @UiThread
  public ProductSearchFragment_ViewBinding(final ProductSearchFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click method, and the description names both so a
    // failure points at each.
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'editTextSearch' and method 'textviewSearchClick'");
    target.editTextSearch = Utils.castView(view, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
    viewTextviewSearch = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before it calls the
    // fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewSearchClick();
      }
    });
    target.imageViewSearchClose = Utils.findRequiredViewAsType(source, R.id.imageview_search_close, "field 'imageViewSearchClose'", ImageView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_product_order, "field 'textViewProductOrder' and method 'textviewProductOrderClick'");
    target.textViewProductOrder = Utils.castView(view, R.id.textview_product_order, "field 'textViewProductOrder'", TextView.class);
    viewTextViewProductOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_product_price, "field 'textViewPrductPrice' and method 'textviewProductPriceClick'");
    target.textViewPrductPrice = Utils.castView(view, R.id.textview_product_price, "field 'textViewPrductPrice'", TextView.class);
    viewTextViewProductPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_product_channel, "field 'textViewProductChannel' and method 'textviewProductChannelClick'");
    target.textViewProductChannel = Utils.castView(view, R.id.textview_product_channel, "field 'textViewProductChannel'", TextView.class);
    viewTextViewProductChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewProductChannelClick();
      }
    });
    target.mLlGoodsSearchCondtion = Utils.findRequiredViewAsType(source, R.id.ll_goods_search_condtion, "field 'mLlGoodsSearchCondtion'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSearchFragment target = this.target;
    // The target is cleared before anything else, so a second unbind call fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed with the view hierarchy while the fragment
    // instance lives on.
    target.toolbar = null;
    target.editTextSearch = null;
    target.imageViewSearchClose = null;
    target.stateLayout = null;
    target.textViewProductOrder = null;
    target.textViewPrductPrice = null;
    target.textViewProductChannel = null;
    target.mLlGoodsSearchCondtion = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Listeners are removed through the saved references, since the fragment's own fields were
    // already nulled above.
    viewTextviewSearch.setOnClickListener(null);
    viewTextviewSearch = null;
    viewTextViewProductOrder.setOnClickListener(null);
    viewTextViewProductOrder = null;
    viewTextViewProductPrice.setOnClickListener(null);
    viewTextViewProductPrice = null;
    viewTextViewProductChannel.setOnClickListener(null);
    viewTextViewProductChannel = null;
  }
}
