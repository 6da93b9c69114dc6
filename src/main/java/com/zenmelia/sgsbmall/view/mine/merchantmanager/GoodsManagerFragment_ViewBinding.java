/*
 * Binds views from a goods-management layout onto fields of a GoodsManagerFragment, wires four
 * debounced click listeners to its handler methods, and undoes all of it on unbind. The
 * constructor looks up each view in the given source view and casts it when the field has a
 * specific type. Each clickable view is kept in its own field so that unbind can later detach its
 * listener. unbind may run only once: a second call finds target null and throws.
 */
package com.zenmelia.sgsbmall.view.mine.merchantmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.sgsbmall.R;

public class GoodsManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null afterwards marks the binding as
   * released.
   */
  private GoodsManagerFragment target;

  /**
   * This and the three fields below hold the clickable views only so unbind can remove their
   * listeners; each is set once in the constructor.
   */
  private View view2131690272;

  private View view2131690273;

  private View view2131690276;

  private View view2131690277;

  @UiThread
  public GoodsManagerFragment_ViewBinding(final GoodsManagerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarCommon = Utils.findRequiredView(source, R.id.toolbar_common, "field 'toolbarCommon'");
    view = Utils.findRequiredView(source, R.id.textview_publish_product, "field 'textViewPublish' and method 'publishProductClick'");
    target.textViewPublish = Utils.castView(view, R.id.textview_publish_product, "field 'textViewPublish'", TextView.class);
    view2131690272 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches publishProductClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishProductClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_soldout_product, "field 'textViewSoldoutProduct' and method 'soldoutProductClick'");
    target.textViewSoldoutProduct = Utils.castView(view, R.id.textview_soldout_product, "field 'textViewSoldoutProduct'", TextView.class);
    view2131690273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soldoutProductClick();
      }
    });
    target.toolbarCommon2 = Utils.findRequiredView(source, R.id.toolbar_common2, "field 'toolbarCommon2'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This view is looked up only for its click handler; no field of the fragment receives it.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "method 'returnManagerGoods'");
    view2131690276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnManagerGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_soldout_all, "field 'textViewSoldoutAllProduct' and method 'putawayAll'");
    target.textViewSoldoutAllProduct = Utils.castView(view, R.id.textview_soldout_all, "field 'textViewSoldoutAllProduct'", TextView.class);
    view2131690277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.putawayAll();
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerFragment target = this.target;
    // A second unbind stops here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCommon = null;
    target.textViewPublish = null;
    target.textViewSoldoutProduct = null;
    target.toolbarCommon2 = null;
    target.ivBack = null;
    target.textViewSoldoutAllProduct = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer reach the fragment after unbind.
    view2131690272.setOnClickListener(null);
    view2131690272 = null;
    view2131690273.setOnClickListener(null);
    view2131690273 = null;
    view2131690276.setOnClickListener(null);
    view2131690276 = null;
    view2131690277.setOnClickListener(null);
    view2131690277 = null;
  }
}
