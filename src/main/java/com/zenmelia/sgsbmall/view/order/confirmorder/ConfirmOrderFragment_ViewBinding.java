/*
 * Connects ConfirmOrderFragment's fields to its layout and its click methods to views. The
 * constructor looks up each view and fills the matching field. It attaches debounced listeners
 * that call textviewPayClick or jumpAddressClick. The four clickable views are kept in private
 * fields so that unbind can detach their listeners after clearing the target's fields.
 */
package com.zenmelia.sgsbmall.view.order.confirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;

public class ConfirmOrderFragment_ViewBinding implements Unbinder {
    private ConfirmOrderFragment target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View textViewPayView;
    private View imageViewJumpAddressView;
    private View layoutReceiverInfoView;
    private View newAddressView;

    /**
     * Called by ButterKnife.bind(fragment, rootView) with the inflated root as source.
     */
    @UiThread
    public ConfirmOrderFragment_ViewBinding(final ConfirmOrderFragment target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted description if the id is missing or the view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
        // The view is looked up once and cast, so the field and the click listener refer to the
        // same object.
        View view = Utils.findRequiredView(source, R.id.textview_pay, "field 'textViewPay' and method 'textviewPayClick'");
        target.textViewPay = Utils.castView(view, R.id.textview_pay, "field 'textViewPay'", TextView.class);
        textViewPayView = view;
        // The debouncing listener drops a rapid repeat click, so one press sends one createOrder
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textviewPayClick();
            }
        });
        target.textViewOrderTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_order_totalfee, "field 'textViewOrderTotalFee'", TextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.textViewReceiverPhone = Utils.findRequiredViewAsType(source, R.id.textview_receiver_phone, "field 'textViewReceiverPhone'", TextView.class);
        target.textViewReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textview_receiver_address, "field 'textViewReceiverAddress'", TextView.class);
        target.textViewReceiveName = Utils.findRequiredViewAsType(source, R.id.textview_receive_name, "field 'textViewReceiveName'", TextView.class);
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerViewProduct'", RecyclerView.class);
        // The arrow image is bound both as a field and to jumpAddressClick.
        view = Utils.findRequiredView(source, R.id.imageview_jump_address, "field 'imageViewJumpAddress' and method 'jumpAddressClick'");
        target.imageViewJumpAddress = Utils.castView(view, R.id.imageview_jump_address, "field 'imageViewJumpAddress'", ImageView.class);
        imageViewJumpAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpAddressClick();
            }
        });
        target.layoutNewAddress = Utils.findRequiredViewAsType(source, R.id.layout_receiver_new_address, "field 'layoutNewAddress'", RelativeLayout.class);
        // The receiver block is also clickable and opens the address picker through the same
        // method.
        view = Utils.findRequiredView(source, R.id.layout_receiver_info, "field 'layoutReceiverInfo' and method 'jumpAddressClick'");
        target.layoutReceiverInfo = Utils.castView(view, R.id.layout_receiver_info, "field 'layoutReceiverInfo'", RelativeLayout.class);
        layoutReceiverInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpAddressClick();
            }
        });
        // The "new address" text has a click handler but no field in the fragment.
        view = Utils.findRequiredView(source, R.id.textview_new_address, "method 'jumpAddressClick'");
        newAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpAddressClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConfirmOrderFragment target = this.target;
        // Unbinding twice throws rather than failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second call reaches the check above.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.textViewPay = null;
        target.textViewOrderTotalFee = null;
        target.stateLayout = null;
        target.textViewReceiverPhone = null;
        target.textViewReceiverAddress = null;
        target.textViewReceiveName = null;
        target.recyclerViewProduct = null;
        target.imageViewJumpAddress = null;
        target.layoutNewAddress = null;
        target.layoutReceiverInfo = null;

        // Removing the listeners stops the views from calling back into the fragment once its
        // fields are null.
        textViewPayView.setOnClickListener(null);
        textViewPayView = null;
        imageViewJumpAddressView.setOnClickListener(null);
        imageViewJumpAddressView = null;
        layoutReceiverInfoView.setOnClickListener(null);
        layoutReceiverInfoView = null;
        newAddressView.setOnClickListener(null);
        newAddressView = null;
    }
}
