/*
 * Connects StoreHomeFragment's annotated fields and click methods to the views in the fragment's
 * layout, and undoes that in unbind. The constructor looks up each id under the given root view,
 * and unbind nulls the fields and removes the two click listeners. unbind may run only once.
 */
package com.zenmelia.sgsbmall.view.store.storehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class StoreHomeFragment_ViewBinding implements Unbinder {
  private StoreHomeFragment target;

  /**
   * Kept only so that unbind can remove the contact image's click listener; view2131689885 does
   * the same for the search text.
   */
  private View view2131689880;

  private View view2131689885;

  @UiThread
  public StoreHomeFragment_ViewBinding(final StoreHomeFragment target, View source) {
    this.target = target;

    View view;
    target.imageViewStoreBackground = Utils.findRequiredViewAsType(source, R.id.imageview_store_background, "field 'imageViewStoreBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.imageViewStoreIcon = Utils.findRequiredViewAsType(source, R.id.imageview_store_icon, "field 'imageViewStoreIcon'", ImageView.class);
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'textViewStoreName'", TextView.class);
    target.imageViewStoreType = Utils.findRequiredViewAsType(source, R.id.imageview_store_type, "field 'imageViewStoreType'", ImageView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageview_contact, "method 'imageviewContactClick'");
    view2131689880 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_search, "method 'textviewSearchClick'");
    view2131689885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeFragment target = this.target;
    // target also marks whether the bindings are active: the first unbind sets it to null, so a
    // second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStoreBackground = null;
    target.toolbar = null;
    target.imageViewStoreIcon = null;
    target.textViewStoreName = null;
    target.imageViewStoreType = null;
    target.stateLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their hold on the fragment through target.
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689885.setOnClickListener(null);
    view2131689885 = null;
  }
}
