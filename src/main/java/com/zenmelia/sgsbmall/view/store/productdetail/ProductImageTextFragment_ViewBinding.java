/*
 * Binds ProductImageTextFragment's recycler view and description text view from the inflated
 * layout, and clears both on unbind.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ProductImageTextFragment_ViewBinding implements Unbinder {
  private ProductImageTextFragment target;

  @UiThread
  public ProductImageTextFragment_ViewBinding(ProductImageTextFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_imagetext, "field 'recyclerView'", RecyclerView.class);
    target.textViewProductDes = Utils.findRequiredViewAsType(source, R.id.textview_product_des, "field 'textViewProductDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageTextFragment target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewProductDes = null;
  }
}
