/*
 * Connects a business order detail fragment to its inflated layout. The constructor looks up each
 * required view under the given root and stores it in the matching fragment field. It also
 * attaches five debounced click listeners that forward taps to four fragment methods;
 * selectCompany is reachable from two views. The five clickable views are kept in this object so
 * unbind can later detach their listeners. unbind may succeed only once after construction: it
 * nulls every field the constructor assigned and drops the reference to the fragment.
 */
package com.zenmelia.sgsbmall.view.business.orderdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;

public class BusinessOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays non-null until unbind runs, and null afterwards
   * marks the bindings as cleared.
   */
  private BusinessOrderDetailFragment target;

  /**
   * Holds the logistics company edit text, which is both a bound field and a click target, so
   * unbind can remove its listener.
   */
  private View view2131690499;

  /**
   * Holds the confirm-sending button, which has no fragment field of its own, only a click
   * listener.
   */
  private View view2131690163;

  /**
   * Holds the query-logistics button so its listener can be removed in unbind.
   */
  private View view2131690165;

  /**
   * Holds the goods row that forwards clicks to allProductClick.
   */
  private View view2131690128;

  /**
   * Holds the logistics drop-down image, a second click target for selectCompany.
   */
  private View view2131690498;

  /**
   * Must run on the main thread, after the fragment's layout has been inflated and passed in as
   * source.
   */
  @UiThread
  public BusinessOrderDetailFragment_ViewBinding(final BusinessOrderDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing under source or the view
    // is not of the given type; the quoted field description is what appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_orderno, "field 'textViewOrderNo'", TextView.class);
    target.imageViewFirst = Utils.findRequiredViewAsType(source, R.id.imageview_first, "field 'imageViewFirst'", ImageView.class);
    target.imageViewSecond = Utils.findRequiredViewAsType(source, R.id.imageview_second, "field 'imageViewSecond'", ImageView.class);
    target.imageViewThird = Utils.findRequiredViewAsType(source, R.id.imageview_third, "field 'imageViewThird'", ImageView.class);
    target.textViewProductCount = Utils.findRequiredViewAsType(source, R.id.textview_product_count, "field 'textViewProductCount'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.layoutOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_order_create, "field 'layoutOrderCreateTime'", RelativeLayout.class);
    target.imageViewOrderCreateVertical = Utils.findRequiredViewAsType(source, R.id.imageview_order_create_vertical, "field 'imageViewOrderCreateVertical'", ImageView.class);
    target.imageViewOrderCreateDot = Utils.findRequiredViewAsType(source, R.id.imageview_order_create_dot, "field 'imageViewOrderCreateDot'", ImageView.class);
    target.textViewOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.textview_order_create_time, "field 'textViewOrderCreateTime'", TextView.class);
    target.textViewOrderCreateTimeCapion = Utils.findRequiredViewAsType(source, R.id.textview_order_create_capion, "field 'textViewOrderCreateTimeCapion'", TextView.class);
    target.layoutFahuo = Utils.findRequiredViewAsType(source, R.id.layout_fahuo, "field 'layoutFahuo'", RelativeLayout.class);
    target.imageViewFahuoStatusVertical = Utils.findRequiredViewAsType(source, R.id.imageview_fahuo_status_vertical, "field 'imageViewFahuoStatusVertical'", ImageView.class);
    target.imageViewFahuoDot = Utils.findRequiredViewAsType(source, R.id.imageview_fahuo_status_dot, "field 'imageViewFahuoDot'", ImageView.class);
    target.textViewFahuoInfo = Utils.findRequiredViewAsType(source, R.id.textview_fahuo_info, "field 'textViewFahuoInfo'", TextView.class);
    target.textViewFahuoCapion = Utils.findRequiredViewAsType(source, R.id.textview_fahuo_capion, "field 'textViewFahuoCapion'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.edt_logistics_company, "field 'edtLogisticsCompany' and method 'selectCompany'");
    target.edtLogisticsCompany = Utils.castView(view, R.id.edt_logistics_company, "field 'edtLogisticsCompany'", EditText.class);
    // Kept so unbind can detach this listener; without it the listener, which captures target,
    // would stay attached to the view.
    view2131690499 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so rapid taps do not call selectCompany twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; the fragment method takes no arguments.
        target.selectCompany();
      }
    });
    target.editTextLogisticNum = Utils.findRequiredViewAsType(source, R.id.edittext_logictis_num, "field 'editTextLogisticNum'", EditText.class);
    target.layoutShouhuoStatus = Utils.findRequiredViewAsType(source, R.id.layout_shouhuo_status, "field 'layoutShouhuoStatus'", RelativeLayout.class);
    target.imageViewShouhuoVertical = Utils.findRequiredViewAsType(source, R.id.imageview_shouhuo_vertical, "field 'imageViewShouhuoVertical'", ImageView.class);
    target.imageViewShouhuoDot = Utils.findRequiredViewAsType(source, R.id.imageview_shouhuo_dot, "field 'imageViewShouhuoDot'", ImageView.class);
    target.textViewShouhuoCaption = Utils.findRequiredViewAsType(source, R.id.textview_shouhuo_caption, "field 'textViewShouhuoCaption'", TextView.class);
    target.textViewShouhuoInfo = Utils.findRequiredViewAsType(source, R.id.textview_shouhuo_info, "field 'textViewShouhuoInfo'", TextView.class);
    target.rrFahuoOperate = Utils.findRequiredViewAsType(source, R.id.rr_fahuo_operate, "field 'rrFahuoOperate'", RelativeLayout.class);
    target.layoutDoneStatus = Utils.findRequiredViewAsType(source, R.id.layout_done_status, "field 'layoutDoneStatus'", RelativeLayout.class);
    target.imageViewDoneVertical = Utils.findRequiredViewAsType(source, R.id.imageview_done_vertical, "field 'imageViewDoneVertical'", ImageView.class);
    target.imageViewDoneDot = Utils.findRequiredViewAsType(source, R.id.imageview_done_dot, "field 'imageViewDoneDot'", ImageView.class);
    target.textViewDoneCaption = Utils.findRequiredViewAsType(source, R.id.textview_done_caption, "field 'textViewDoneCaption'", TextView.class);
    target.textViewDoneInfo = Utils.findRequiredViewAsType(source, R.id.textview_done_info, "field 'textViewDoneInfo'", TextView.class);
    target.textViewReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewReceiverAddress'", TextView.class);
    // Only the container is bound here; the button inside it, tv_confirm_sending, gets a listener
    // further down without a field.
    target.rlConfirmSending = Utils.findRequiredViewAsType(source, R.id.rl_confirm_sending, "field 'rlConfirmSending'", RelativeLayout.class);
    target.layoutQueryLogistics = Utils.findRequiredViewAsType(source, R.id.layout_query_logistics, "field 'layoutQueryLogistics'", RelativeLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_shouhuoren_name, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textview_shouhuoren_phone, "field 'textViewPhone'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // The description names only a method, so a missing view is reported as a missing click target
    // rather than a missing field.
    view = Utils.findRequiredView(source, R.id.tv_confirm_sending, "method 'confirmSend'");
    view2131690163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_logistics, "method 'queryLogistics'");
    view2131690165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryLogistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'allProductClick'");
    view2131690128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allProductClick();
      }
    });
    // A second entry point to selectCompany, so tapping either the company edit text or this image
    // gives the same result.
    view = Utils.findRequiredView(source, R.id.imageview_logistics_drop, "method 'selectCompany'");
    view2131690498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCompany();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderDetailFragment target = this.target;
    // A second call to unbind, or a call after clearing, fails here instead of dereferencing a
    // null fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the object is already marked unbound while the rest
    // of the method runs.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding the old view
    // hierarchy in memory.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewOrderNo = null;
    target.imageViewFirst = null;
    target.imageViewSecond = null;
    target.imageViewThird = null;
    target.textViewProductCount = null;
    target.tvOrderPrice = null;
    target.tvFree = null;
    target.tvTotalPrice = null;
    target.layoutOrderCreateTime = null;
    target.imageViewOrderCreateVertical = null;
    target.imageViewOrderCreateDot = null;
    target.textViewOrderCreateTime = null;
    target.textViewOrderCreateTimeCapion = null;
    target.layoutFahuo = null;
    target.imageViewFahuoStatusVertical = null;
    target.imageViewFahuoDot = null;
    target.textViewFahuoInfo = null;
    target.textViewFahuoCapion = null;
    target.edtLogisticsCompany = null;
    target.editTextLogisticNum = null;
    target.layoutShouhuoStatus = null;
    target.imageViewShouhuoVertical = null;
    target.imageViewShouhuoDot = null;
    target.textViewShouhuoCaption = null;
    target.textViewShouhuoInfo = null;
    target.rrFahuoOperate = null;
    target.layoutDoneStatus = null;
    target.imageViewDoneVertical = null;
    target.imageViewDoneDot = null;
    target.textViewDoneCaption = null;
    target.textViewDoneInfo = null;
    target.textViewReceiverAddress = null;
    target.rlConfirmSending = null;
    target.layoutQueryLogistics = null;
    target.textViewName = null;
    target.textViewPhone = null;
    target.stateLayout = null;

    // Removing each listener breaks the link from the view back to the fragment, because every
    // anonymous listener captures target.
    view2131690499.setOnClickListener(null);
    view2131690499 = null;
    view2131690163.setOnClickListener(null);
    view2131690163 = null;
    view2131690165.setOnClickListener(null);
    view2131690165 = null;
    view2131690128.setOnClickListener(null);
    view2131690128 = null;
    view2131690498.setOnClickListener(null);
    view2131690498 = null;
  }
}
