/*
 * Connects an OrderDetailFragment to the views of its inflated layout. The constructor looks up
 * each required view by resource id in source, stores it in a field of the fragment and, for
 * clickable views, installs a debouncing click listener that forwards to a fragment method. The
 * binder also keeps the fragment and each clickable view in fields of its own, so that unbind can
 * later clear the fragment's view fields and detach every listener it installed. The constructor
 * must run after the layout is inflated and before the fragment reads any bound field, and unbind
 * succeeds only once per instance.
 */
package com.zenmelia.sgsbmall.view.order.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

/**
 * One instance serves one binding of one fragment. Its state is the target plus seven clicked
 * views, and unbind resets all of them to null.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its already-cleared
   * marker.
   */
  private OrderDetailFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same view is also handed to the
   * fragment as textViewProductCount.
   */
  private View productCountView;

  private View toPayView;

  private View toCommentView;

  private View allProductView;

  /**
   * One of three views that all forward to toQueryLogistics; each is stored separately because
   * each carries its own listener to remove.
   */
  private View queryLogisticsView;

  private View toCommentQueryLogisticsView;

  private View finishedQueryLogisticsView;

  /**
   * Must run on the main thread because it sets listeners on views. Any id missing from source
   * makes the lookup throw, with the quoted field or method description in the message, so a
   * layout lacking one of these views cannot be bound at all.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong type at
    // the id fails with the quoted field name instead of a bare cast error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_orderno, "field 'textViewOrderNo'", TextView.class);
    target.imageViewFirst = Utils.findRequiredViewAsType(source, R.id.imageview_first, "field 'imageViewFirst'", ImageView.class);
    target.imageViewSecond = Utils.findRequiredViewAsType(source, R.id.imageview_second, "field 'imageViewSecond'", ImageView.class);
    target.imageViewThird = Utils.findRequiredViewAsType(source, R.id.imageview_third, "field 'imageViewThird'", ImageView.class);
    // Lookup and cast are split here because this view is both a fragment field and a click
    // source. The uncast view is kept for the listener, and castView fails with the field
    // description if it is not a TextView.
    View view = Utils.findRequiredView(source, R.id.textview_product_count, "field 'textViewProductCount' and method 'allProductClick'");
    target.textViewProductCount = Utils.castView(view, R.id.textview_product_count, "field 'textViewProductCount'", TextView.class);
    productCountView = view;
    // The listener captures the final target parameter, not this.target. A click would therefore
    // still reach the fragment after unbind cleared the field, which is why unbind also removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allProductClick();
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.layoutPayTime = Utils.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'layoutPayTime'", RelativeLayout.class);
    target.layoutPayTimeCur = Utils.findRequiredViewAsType(source, R.id.layout_pay_time_cur, "field 'layoutPayTimeCur'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'toPay'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    toPayView = view;
    // Debouncing means a second click arriving before the debouncer re-enables clicks on a later
    // main-thread pass is ignored, so a quick double tap runs toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    target.imageViewPayStatusVertical = Utils.findRequiredViewAsType(source, R.id.imageview_pay_status_vertical, "field 'imageViewPayStatusVertical'", ImageView.class);
    target.imageViewPayStatusDot = Utils.findRequiredViewAsType(source, R.id.imageview_pay_status_dot, "field 'imageViewPayStatusDot'", ImageView.class);
    target.textViewPayTime = Utils.findRequiredViewAsType(source, R.id.textview_pay_time, "field 'textViewPayTime'", TextView.class);
    target.textViewPayTimeCapion = Utils.findRequiredViewAsType(source, R.id.textview_pay_time_capion, "field 'textViewPayTimeCapion'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.layoutFahuo = Utils.findRequiredViewAsType(source, R.id.layout_fahuo, "field 'layoutFahuo'", RelativeLayout.class);
    target.imageViewFahuoStatusVertical = Utils.findRequiredViewAsType(source, R.id.imageview_fahuo_status_vertical, "field 'imageViewFahuoStatusVertical'", ImageView.class);
    target.imageViewFahuoDot = Utils.findRequiredViewAsType(source, R.id.imageview_fahuo_status_dot, "field 'imageViewFahuoDot'", ImageView.class);
    target.textViewFahuoInfo = Utils.findRequiredViewAsType(source, R.id.textview_fahuo_info, "field 'textViewFahuoInfo'", TextView.class);
    target.textViewFahuoCapion = Utils.findRequiredViewAsType(source, R.id.textview_fahuo_capion, "field 'textViewFahuoCapion'", TextView.class);
    target.layoutShouhuoStatus = Utils.findRequiredViewAsType(source, R.id.layout_shouhuo_status, "field 'layoutShouhuoStatus'", RelativeLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.imageViewShouhuoVertical = Utils.findRequiredViewAsType(source, R.id.imageview_shouhuo_vertical, "field 'imageViewShouhuoVertical'", ImageView.class);
    target.imageViewShouhuoDot = Utils.findRequiredViewAsType(source, R.id.imageview_shouhuo_dot, "field 'imageViewShouhuoDot'", ImageView.class);
    target.textViewShouhuoInfo = Utils.findRequiredViewAsType(source, R.id.textview_shouhuo_info, "field 'textViewShouhuoInfo'", TextView.class);
    target.textViewShouhuoCaption = Utils.findRequiredViewAsType(source, R.id.textview_shouhuo_caption, "field 'textViewShouhuoCaption'", TextView.class);
    target.rlConfirmGoodsOperate = Utils.findRequiredViewAsType(source, R.id.rl_confirm_goods_operate, "field 'rlConfirmGoodsOperate'", RelativeLayout.class);
    target.tvConfirmReceiveGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_goods, "field 'tvConfirmReceiveGoods'", TextView.class);
    target.tvConfirmReturnGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_return_goods, "field 'tvConfirmReturnGoods'", TextView.class);
    target.tvConfirmReceiveExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receive_expire_time, "field 'tvConfirmReceiveExpireTime'", TextView.class);
    target.layoutDoneStatus = Utils.findRequiredViewAsType(source, R.id.layout_done_status, "field 'layoutDoneStatus'", RelativeLayout.class);
    target.imageViewDoneVertical = Utils.findRequiredViewAsType(source, R.id.imageview_done_vertical, "field 'imageViewDoneVertical'", ImageView.class);
    target.imageViewDoneDot = Utils.findRequiredViewAsType(source, R.id.imageview_done_dot, "field 'imageViewDoneDot'", ImageView.class);
    target.textViewDoneInfo = Utils.findRequiredViewAsType(source, R.id.textview_done_info, "field 'textViewDoneInfo'", TextView.class);
    target.textViewDoneCaption = Utils.findRequiredViewAsType(source, R.id.textview_done_caption, "field 'textViewDoneCaption'", TextView.class);
    // rlToComment and rlFinished are looked up without a type argument, so any View at those ids
    // is accepted with no cast check.
    target.rlToComment = Utils.findRequiredView(source, R.id.rl_to_comment, "field 'rlToComment'");
    // Same split lookup as the product count: the view is both the tvOrderToComment field and the
    // trigger for toComment.
    view = Utils.findRequiredView(source, R.id.tv_order_to_comment, "field 'tvOrderToComment' and method 'toComment'");
    target.tvOrderToComment = Utils.castView(view, R.id.tv_order_to_comment, "field 'tvOrderToComment'", TextView.class);
    toCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComment();
      }
    });
    target.rlFinished = Utils.findRequiredView(source, R.id.rl_finished, "field 'rlFinished'");
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_shouhuoren_name, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textview_shouhuoren_phone, "field 'textViewPhone'", TextView.class);
    target.textViewReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewReceiverAddress'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Second entry point to allProductClick, alongside the product count text. This view has no
    // fragment field and is held only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.imageview_all_product, "method 'allProductClick'");
    allProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allProductClick();
      }
    });
    // The three logistics views below are all wired to toQueryLogistics, so a tap on any of them
    // takes the same path in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_query_logistics, "method 'toQueryLogistics'");
    queryLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQueryLogistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_comment_query_logistics, "method 'toQueryLogistics'");
    toCommentQueryLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQueryLogistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finished_query_logistics, "method 'toQueryLogistics'");
    finishedQueryLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQueryLogistics();
      }
    });
  }

  /**
   * CallSuper obliges any overriding unbind to call this one; skipping it would leave the fragment
   * fields set and the listeners attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing makes a second call
    // throw IllegalStateException at once rather than running the clearing again.
    OrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy while the
    // fragment itself may live on. Fragment code that reads these fields after unbind sees null
    // and must not assume a bound view.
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
    target.layoutPayTime = null;
    target.layoutPayTimeCur = null;
    target.tvToPay = null;
    target.imageViewPayStatusVertical = null;
    target.imageViewPayStatusDot = null;
    target.textViewPayTime = null;
    target.textViewPayTimeCapion = null;
    target.tvRemainingTime = null;
    target.layoutFahuo = null;
    target.imageViewFahuoStatusVertical = null;
    target.imageViewFahuoDot = null;
    target.textViewFahuoInfo = null;
    target.textViewFahuoCapion = null;
    target.layoutShouhuoStatus = null;
    target.rlGoods = null;
    target.imageViewShouhuoVertical = null;
    target.imageViewShouhuoDot = null;
    target.textViewShouhuoInfo = null;
    target.textViewShouhuoCaption = null;
    target.rlConfirmGoodsOperate = null;
    target.tvConfirmReceiveGoods = null;
    target.tvConfirmReturnGoods = null;
    target.tvConfirmReceiveExpireTime = null;
    target.layoutDoneStatus = null;
    target.imageViewDoneVertical = null;
    target.imageViewDoneDot = null;
    target.textViewDoneInfo = null;
    target.textViewDoneCaption = null;
    target.rlToComment = null;
    target.tvOrderToComment = null;
    target.rlFinished = null;
    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewReceiverAddress = null;
    target.stateLayout = null;
    target.mSmartRefreshLayout = null;

    // Each listener is removed before its reference is dropped because the anonymous listeners
    // hold the fragment through the captured target. On the first unbind these fields still hold
    // the views found in the constructor, so none of these calls meets null.
    productCountView.setOnClickListener(null);
    productCountView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    toCommentView.setOnClickListener(null);
    toCommentView = null;
    allProductView.setOnClickListener(null);
    allProductView = null;
    queryLogisticsView.setOnClickListener(null);
    queryLogisticsView = null;
    toCommentQueryLogisticsView.setOnClickListener(null);
    toCommentQueryLogisticsView = null;
    // Last of the seven listener views; after this line the binder holds no reference to the
    // fragment or its views.
    finishedQueryLogisticsView.setOnClickListener(null);
    finishedQueryLogisticsView = null;
  }
}
