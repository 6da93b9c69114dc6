// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.packagemanager.packagedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PackageDetailFragment's back button, title, package price, name and count texts, list and
 * state layout, routes back taps to onViewClicked, and undoes it all in unbind.
 */
public class PackageDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, which nulls it.
   */
  private PackageDetailFragment target;

  /**
   * The back button, kept so unbind can take its listener off.
   */
  private View view2131558693;

  /**
   * Main thread only; a missing id or a view of the wrong class throws, with the quoted field name
   * in the message.
   */
  @UiThread
  public PackageDetailFragment_ViewBinding(final PackageDetailFragment target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once as a plain View, then cast, so one object gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558693 = view;
    // The debouncing listener drops taps that arrive before its posted reset has run;
    // onViewClicked takes no argument, since only the back button leads to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPackagePrice = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'mTvPackagePrice'", TextView.class);
    target.mTvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'mTvPackageName'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvPackageCount = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'mTvPackageCount'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled so the fragment keeps no view from this binding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvPackagePrice = null;
    target.mTvPackageName = null;
    target.mRecyclerview = null;
    target.mTvPackageCount = null;
    target.mStateLayout = null;

    // Removing the listener ends the anonymous class's hold on the fragment; the kept view is then
    // dropped too.
    view2131558693.setOnClickListener(null);
    view2131558693 = null;
  }
}
