/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor finds each required view by id, casts it to the field's type, and routes clicks on
 * the start and end rows through debouncing listeners to StartRel and StopRel. unbind reverses
 * this by nulling every field and removing both click listeners. The two row views are kept in
 * fields so that their listeners can be removed.
 */
package com.zenmelia.sgsbmall.view.mine.RevenueManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class RevenueManagementFragment_ViewBinding implements Unbinder {
  private RevenueManagementFragment target;

  /**
   * The start row, held so that unbind can detach its click listener.
   */
  private View view2131689991;

  /**
   * The end row, held for the same reason.
   */
  private View view2131689994;

  @UiThread
  public RevenueManagementFragment_ViewBinding(final RevenueManagementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, so every listed view
    // must exist in it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    // The start row is both a bound field and a click target, so it is found once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.start_rel, "field 'start_rel' and method 'StartRel'");
    target.start_rel = Utils.castView(view, R.id.start_rel, "field 'start_rel'", RelativeLayout.class);
    view2131689991 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StartRel();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_rel, "field 'stop_rel' and method 'StopRel'");
    target.stop_rel = Utils.castView(view, R.id.stop_rel, "field 'stop_rel'", RelativeLayout.class);
    view2131689994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StopRel();
      }
    });
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.stop_time = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stop_time'", TextView.class);
    target.revenue_income = Utils.findRequiredViewAsType(source, R.id.revenue_income, "field 'revenue_income'", TextView.class);
    target.revenue_expenditure = Utils.findRequiredViewAsType(source, R.id.revenue_expenditure, "field 'revenue_expenditure'", TextView.class);
    target.revenue_state_layout = Utils.findRequiredViewAsType(source, R.id.revenue_state_layout, "field 'revenue_state_layout'", StateLayout.class);
    target.revenue_list = Utils.findRequiredViewAsType(source, R.id.revenue_list, "field 'revenue_list'", RecyclerView.class);
    target.revenue_refreshLayout = Utils.findRequiredViewAsType(source, R.id.revenue_refreshLayout, "field 'revenue_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueManagementFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.start_rel = null;
    target.stop_rel = null;
    target.start_time = null;
    target.stop_time = null;
    target.revenue_income = null;
    target.revenue_expenditure = null;
    target.revenue_state_layout = null;
    target.revenue_list = null;
    target.revenue_refreshLayout = null;

    // Clearing the listeners stops the row views from holding references to the fragment through
    // the anonymous handlers.
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689994.setOnClickListener(null);
    view2131689994 = null;
  }
}
