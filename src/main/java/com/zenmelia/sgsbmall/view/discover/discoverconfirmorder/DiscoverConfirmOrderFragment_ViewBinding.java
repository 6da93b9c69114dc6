/*
 * Binds the confirm-order fragment's view fields and click handlers from a root view, and later
 * undoes that binding. The constructor looks up each view by resource id and casts it to the
 * field's type. For five clickable views it also keeps a reference and sets a debouncing listener
 * that calls checkSelectAllClick, jumpAddressClick or payClick on the fragment, and three
 * different views share jumpAddressClick. unbind must run once after construction: it clears the
 * fragment's fields, removes the listeners and drops the kept views, and a second call throws.
 */
package com.zenmelia.sgsbmall.view.discover.discoverconfirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class DiscoverConfirmOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and a repeat call detects that
   * null.
   */
  private DiscoverConfirmOrderFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners it set; each is assigned right
   * after its view is found.
   */
  private View view2131690167;

  private View view2131690187;

  private View view2131690188;

  private View view2131690169;

  private View view2131690186;

  @UiThread
  public DiscoverConfirmOrderFragment_ViewBinding(final DiscoverConfirmOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that names the quoted field when the id is missing
    // from source or the view has a different type, so a layout change shows up here instead of as
    // a later null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    // A view that has both a field and a handler is found once as a plain View, cast for the
    // field, and also kept for unbind; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.checkbox_pay_select_all, "field 'checkBoxSlectAll' and method 'checkSelectAllClick'");
    target.checkBoxSlectAll = Utils.castView(view, R.id.checkbox_pay_select_all, "field 'checkBoxSlectAll'", CheckBox.class);
    view2131690167 = view;
    // The debouncing listener drops clicks that come too soon after an accepted one, so a quick
    // double tap runs checkSelectAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkSelectAllClick();
      }
    });
    target.textViewOrderTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_order_totalfee, "field 'textViewOrderTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_new_address, "field 'textViewNewAddress' and method 'jumpAddressClick'");
    target.textViewNewAddress = Utils.castView(view, R.id.textview_new_address, "field 'textViewNewAddress'", TextView.class);
    view2131690187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpAddressClick();
      }
    });
    target.imageViewDiscover = Utils.findRequiredViewAsType(source, R.id.imageview_discover, "field 'imageViewDiscover'", ImageView.class);
    target.textViewDiscoverName = Utils.findRequiredViewAsType(source, R.id.textview_discover_name, "field 'textViewDiscoverName'", TextView.class);
    target.textViewTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_totalfee, "field 'textViewTotalFee'", TextView.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerViewProduct'", RecyclerView.class);
    target.textViewExpressage = Utils.findRequiredViewAsType(source, R.id.textview_expressage, "field 'textViewExpressage'", TextView.class);
    target.layoutNewAddress = Utils.findRequiredViewAsType(source, R.id.layout_receiver_new_address, "field 'layoutNewAddress'", RelativeLayout.class);
    // The receiver-info layout, the new-address text and the jump-address image all call
    // jumpAddressClick, so the same handler runs whichever one is tapped.
    view = Utils.findRequiredView(source, R.id.layout_receiver_info, "field 'layoutReceiverInfo' and method 'jumpAddressClick'");
    target.layoutReceiverInfo = Utils.castView(view, R.id.layout_receiver_info, "field 'layoutReceiverInfo'", RelativeLayout.class);
    view2131690188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpAddressClick();
      }
    });
    target.textViewReceiverPhone = Utils.findRequiredViewAsType(source, R.id.textview_receiver_phone, "field 'textViewReceiverPhone'", TextView.class);
    target.textViewReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textview_receiver_address, "field 'textViewReceiverAddress'", TextView.class);
    target.textViewReceiveName = Utils.findRequiredViewAsType(source, R.id.textview_receive_name, "field 'textViewReceiveName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_pay, "field 'textViewPay' and method 'payClick'");
    target.textViewPay = Utils.castView(view, R.id.textview_pay, "field 'textViewPay'", TextView.class);
    view2131690169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
    // This image has no field, only a handler, so the binding reaches it only through
    // view2131690186.
    view = Utils.findRequiredView(source, R.id.imageview_jump_address, "method 'jumpAddressClick'");
    view2131690186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared first while the fragment's fields are
    // still nulled through the copy.
    DiscoverConfirmOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.checkBoxSlectAll = null;
    target.textViewOrderTotalFee = null;
    target.textViewNewAddress = null;
    target.imageViewDiscover = null;
    target.textViewDiscoverName = null;
    target.textViewTotalFee = null;
    target.recyclerViewProduct = null;
    target.textViewExpressage = null;
    target.layoutNewAddress = null;
    target.layoutReceiverInfo = null;
    target.textViewReceiverPhone = null;
    target.textViewReceiverAddress = null;
    target.textViewReceiveName = null;
    target.textViewPay = null;

    // Removing each listener drops the anonymous listeners that hold the fragment, so the views no
    // longer reach it after unbinding.
    view2131690167.setOnClickListener(null);
    view2131690167 = null;
    view2131690187.setOnClickListener(null);
    view2131690187 = null;
    view2131690188.setOnClickListener(null);
    view2131690188 = null;
    view2131690169.setOnClickListener(null);
    view2131690169 = null;
    view2131690186.setOnClickListener(null);
    view2131690186 = null;
  }
}
