/*
 * Connects PaySuccessActivity's annotated view fields and its order-detail click handler to the
 * views in its layout, and undoes that on unbind. The one-argument constructor searches the
 * activity's whole decor view. The two-argument constructor looks up each id under the given root
 * and fails, naming the field, if a view is missing or has the wrong type. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.zenmelia.sgsbmall.view.order.paysuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Keeps the order-detail view here so that unbind can detach its listener after the activity's
   * field has been nulled.
   */
  private View view2131689926;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    // The view is fetched untyped first because it serves both as a field and as the click source;
    // the typed cast follows.
    view = Utils.findRequiredView(source, R.id.textview_orderdetail, "field 'textViewOrderDetail' and method 'viewOrderDetailClick'");
    target.textViewOrderDetail = Utils.castView(view, R.id.textview_orderdetail, "field 'textViewOrderDetail'", TextView.class);
    view2131689926 = view;
    // Clicks reach viewOrderDetailClick through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOrderDetailClick();
      }
    });
    target.textViewTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_pay_success_totalfee, "field 'textViewTotalFee'", TextView.class);
    target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_orderno, "field 'textViewOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated call fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewOrderDetail = null;
    target.textViewTotalFee = null;
    target.textViewOrderNo = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131689926.setOnClickListener(null);
    view2131689926 = null;
  }
}
