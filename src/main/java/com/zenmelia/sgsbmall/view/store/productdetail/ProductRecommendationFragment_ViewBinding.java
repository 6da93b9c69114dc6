/*
 * Binds ProductRecommendationFragment's recommendation grid and its container layout from the
 * inflated view and clears them on unbind, which the fragment calls in onDestroyView.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ProductRecommendationFragment_ViewBinding implements Unbinder {
  private ProductRecommendationFragment target;

  @UiThread
  public ProductRecommendationFragment_ViewBinding(ProductRecommendationFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or wrong view type throws, naming the field.
    target.mRecyclerviewProductRecommentdation = Utils.findRequiredViewAsType(source, R.id.recyclerview_product_recommentdation, "field 'mRecyclerviewProductRecommentdation'", RecyclerView.class);
    target.mLLGoodsRecomendation = Utils.findRequiredViewAsType(source, R.id.ll_goods_recomendation, "field 'mLLGoodsRecomendation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRecommendationFragment target = this.target;
    // A repeated unbind throws because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewProductRecommentdation = null;
    target.mLLGoodsRecomendation = null;
  }
}
