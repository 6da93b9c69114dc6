/*
 * ButterKnife binding for StoreFragment. The constructor finds each required view in the inflated
 * layout, casts it and stores it in the fragment's fields. It also attaches a debounced click
 * listener to the more text view that calls textviewMoreClick. unbind undoes all of this, and
 * StoreFragment calls it from onDestroyView.
 */
package com.zenmelia.sgsbmall.view.main.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenmelia.sgsbmall.R;
import com.youth.banner.Banner;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View textviewMoreView;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted name appears in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.store_banner, "field 'banner'", Banner.class);
    target.recyclerViewStoreClassify = Utils.findRequiredViewAsType(source, R.id.recyclerview_store_classify, "field 'recyclerViewStoreClassify'", RecyclerView.class);
    target.recyclerViewFeaturedProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_featured_product, "field 'recyclerViewFeaturedProduct'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.refresh_footer, "field 'classicsFooter'", ClassicsFooter.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textview_more, "method 'textviewMoreClick'");
    textviewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // target is cleared by the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recyclerViewStoreClassify = null;
    target.recyclerViewFeaturedProduct = null;
    target.stateLayout = null;
    target.refreshLayout = null;
    target.classicsFooter = null;

    // Removing the listener stops the view from calling back into a fragment whose bindings are
    // gone.
    textviewMoreView.setOnClickListener(null);
    textviewMoreView = null;
  }
}
