/*
 * Looks up the cart screen's views inside source, stores them in CartFragment fields, and routes
 * their events to CartFragment methods. The constructor does all the lookups and listener wiring
 * at once. unbind undoes it by clearing the fragment's fields and detaching every listener the
 * constructor set. unbind may run only once per instance.
 */
package com.zenmelia.sgsbmall.view.main.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private CartFragment target;

  /**
   * These four views carry listeners, so they are kept here so that unbind can detach those
   * listeners after the fragment's own fields are nulled.
   */
  private View checkBoxPaySelectAllView;
  private View checkBoxEditSelectAllView;
  private View textViewPayView;
  private View textViewEditDeleteView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string only
    // names the field and methods for that error message.
    view = Utils.findRequiredView(source, R.id.checkbox_pay_select_all, "field 'checkBoxPaySelectAll', method 'checkChangePayAll', and method 'checkboxPaySelectAll'");
    target.checkBoxPaySelectAll = Utils.castView(view, R.id.checkbox_pay_select_all, "field 'checkBoxPaySelectAll'", CheckBox.class);
    checkBoxPaySelectAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChangePayAll(p1);
      }
    });
    // DebouncingOnClickListener from ButterKnife filters rapid repeat clicks, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkboxPaySelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_edit_select_all, "field 'checkBoxEditSelectAll' and method 'checkboxEditSelectAll'");
    target.checkBoxEditSelectAll = Utils.castView(view, R.id.checkbox_edit_select_all, "field 'checkBoxEditSelectAll'", CheckBox.class);
    checkBoxEditSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkboxEditSelectAll();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // missing or of another type.
    target.textViewOrderTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_order_totalfee, "field 'textViewOrderTotalFee'", TextView.class);
    target.textViewExpressFee = Utils.findRequiredViewAsType(source, R.id.textview_express_fee, "field 'textViewExpressFee'", TextView.class);
    target.relativeLayoutCartEdit = Utils.findRequiredViewAsType(source, R.id.layout_cart_edit, "field 'relativeLayoutCartEdit'", RelativeLayout.class);
    target.relativeLayoutCartDone = Utils.findRequiredViewAsType(source, R.id.layout_cart_done, "field 'relativeLayoutCartDone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_pay, "field 'textViewPay' and method 'buttonPayClick'");
    target.textViewPay = Utils.castView(view, R.id.textview_pay, "field 'textViewPay'", TextView.class);
    textViewPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_edit_delete, "field 'textViewEditDelete' and method 'buttonEditDeleteAllClick'");
    target.textViewEditDelete = Utils.castView(view, R.id.textview_edit_delete, "field 'textViewEditDelete'", TextView.class);
    textViewEditDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonEditDeleteAllClick();
      }
    });
    target.recyclerViewCartProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_cart_product, "field 'recyclerViewCartProduct'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second call fails here instead of running the cleanup again on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone.
    target.checkBoxPaySelectAll = null;
    target.checkBoxEditSelectAll = null;
    target.textViewOrderTotalFee = null;
    target.textViewExpressFee = null;
    target.relativeLayoutCartEdit = null;
    target.relativeLayoutCartDone = null;
    target.textViewPay = null;
    target.textViewEditDelete = null;
    target.recyclerViewCartProduct = null;
    target.stateLayout = null;

    ((CompoundButton) checkBoxPaySelectAllView).setOnCheckedChangeListener(null);
    checkBoxPaySelectAllView.setOnClickListener(null);
    checkBoxPaySelectAllView = null;
    checkBoxEditSelectAllView.setOnClickListener(null);
    checkBoxEditSelectAllView = null;
    textViewPayView.setOnClickListener(null);
    textViewPayView = null;
    textViewEditDeleteView.setOnClickListener(null);
    textViewEditDeleteView = null;
  }
}
