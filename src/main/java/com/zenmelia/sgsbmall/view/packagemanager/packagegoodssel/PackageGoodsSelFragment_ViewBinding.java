// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PackageGoodsSelFragment's back button, title, search box with its close icon, goods list,
 * refresh layout, state layout and bottom bar, and detaches everything in unbind.
 */
public class PackageGoodsSelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null means the bindings are cleared.
   */
  private PackageGoodsSelFragment target;

  /**
   * The back button, kept only so unbind can clear its listener.
   */
  private View view2131558693;

  /**
   * Must run on the main thread. A missing id or a view of the wrong class throws, naming the
   * field in the message.
   */
  @UiThread
  public PackageGoodsSelFragment_ViewBinding(final PackageGoodsSelFragment target, View source) {
    this.target = target;

    View view;
    // Only the back button gets a listener here; it is looked up once as a View and then cast, so
    // the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558693 = view;
    // The debouncing listener drops taps that arrive before its posted reset has run, then calls
    // the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The search box and its close icon are bound as plain fields; this class attaches no text or
    // click handling to them.
    target.mEdittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'mEdittextSearch'", EditText.class);
    target.mImageviewSearchClose = Utils.findRequiredViewAsType(source, R.id.imageview_search_close, "field 'mImageviewSearchClose'", ImageView.class);
    target.mRecyclerviewPackageGoods = Utils.findRequiredViewAsType(source, R.id.recyclerview_package_goods, "field 'mRecyclerviewPackageGoods'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // The bottom bar is bound from an id of the same name, linearLayoutBottom.
    target.linearLayoutBottom = Utils.findRequiredViewAsType(source, R.id.linearLayoutBottom, "field 'linearLayoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageGoodsSelFragment target = this.target;
    // A repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eight fields leaves the fragment with no view references from this binding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEdittextSearch = null;
    target.mImageviewSearchClose = null;
    target.mRecyclerviewPackageGoods = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
    target.linearLayoutBottom = null;

    // Detaching the listener drops the anonymous class's hold on the fragment, and the kept
    // back-button view is released after it.
    view2131558693.setOnClickListener(null);
    view2131558693 = null;
  }
}
