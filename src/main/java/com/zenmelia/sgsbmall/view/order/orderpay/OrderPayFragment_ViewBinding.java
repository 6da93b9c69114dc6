/*
 * Binds the payment layout's views to OrderPayFragment's fields by id and routes clicks on the pay
 * view to textviewPayClick; unbind reverses both.
 */
package com.zenmelia.sgsbmall.view.order.orderpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class OrderPayFragment_ViewBinding implements Unbinder {
    private OrderPayFragment target;

    private View payView;

    @UiThread
    public OrderPayFragment_ViewBinding(final OrderPayFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the fragment's fields are non-null once construction finishes.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
        target.textViewOrderNo = Utils.findRequiredViewAsType(source, R.id.textview_orderno, "field 'textViewOrderNo'", TextView.class);
        target.textViewTotalFee = Utils.findRequiredViewAsType(source, R.id.textview_totalfee, "field 'textViewTotalFee'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_pay_way, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textview_pay, "method 'textviewPayClick'");
        payView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which
        // limits repeated prepay requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textviewPayClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.textViewOrderNo = null;
        target.textViewTotalFee = null;
        target.recyclerView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
