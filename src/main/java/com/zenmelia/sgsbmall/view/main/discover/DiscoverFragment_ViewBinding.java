// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.main.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenmelia.sgsbmall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View view2131558726;

  private View view2131558727;

  private View view2131558725;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onViewClicked'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view2131558726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131558727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIncDiscoverSearch = Utils.findRequiredView(source, R.id.inc_discover_search, "field 'mIncDiscoverSearch'");
    target.mLLDiscover = Utils.findRequiredView(source, R.id.ll_discover, "field 'mLLDiscover'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerViewDiscover = Utils.findRequiredViewAsType(source, R.id.recyclerview_discover, "field 'recyclerViewDiscover'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mIvClear = null;
    target.mIncDiscoverSearch = null;
    target.mLLDiscover = null;
    target.mIvBack = null;
    target.refreshLayout = null;
    target.recyclerViewDiscover = null;
    target.stateLayout = null;

    view2131558726.setOnClickListener(null);
    view2131558726 = null;
    view2131558727.setOnClickListener(null);
    view2131558727 = null;
    view2131558725.setOnClickListener(null);
    view2131558725 = null;
  }
}
