/*
 * Connects a PackageAddFragment to its layout. The constructor finds each required view in the
 * source view and stores it in a field of the fragment. It also hooks three views to fragment
 * methods through debouncing click listeners: the back icon to onViewClicked, the add-package text
 * to selectPackageGoods and the submit text to submitPackageGoods. unbind undoes this by nulling
 * the fragment's fields and detaching those listeners, and it may run only once for each binding.
 */
package com.zenmelia.sgsbmall.view.packagemanager.packageedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PackageAddFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, and that is how a second unbind call is
     * detected.
     */
    private PackageAddFragment target;

    /**
     * The clickable views are kept here so unbind can still clear their listeners after the
     * fragment's fields are nulled. view2131690276 is the back icon, view2131690552 the
     * add-package text and view2131690354 the submit text.
     */
    private View view2131690276;

    private View view2131690552;

    private View view2131690354;

    /**
     * Must run on the UI thread. findRequiredView fails if an id is absent from source, and the
     * quoted text names the field and method for the error message. A layout that lacks any of
     * these ids therefore fails here rather than leaving a null field behind.
     */
    @UiThread
    public PackageAddFragment_ViewBinding(final PackageAddFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131690276 = view;
        // The debouncing listener ignores a click that follows closely on one already handled, so
        // a quick double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // This view both fills a field and triggers selectPackageGoods. It is looked up once with
        // findRequiredView and then cast, because the view reference is also needed for the
        // listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_package, "field 'mTvAddPackage' and method 'selectPackageGoods'");
        target.mTvAddPackage = Utils.castView(view, R.id.tv_add_package, "field 'mTvAddPackage'", TextView.class);
        view2131690552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPackageGoods();
            }
        });
        target.mIvGoodsMasterPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_master_pic, "field 'mIvGoodsMasterPic'", ImageView.class);
        target.mTvGoodsMasterName = Utils.findRequiredViewAsType(source, R.id.tv_goods_master_name, "field 'mTvGoodsMasterName'", TextView.class);
        target.mTvGoodsMasterPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_master_price, "field 'mTvGoodsMasterPrice'", TextView.class);
        target.mRecyclerviewAttribute = Utils.findRequiredViewAsType(source, R.id.recyclerview_attribute, "field 'mRecyclerviewAttribute'", RecyclerView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", SwipeMenuRecyclerView.class);
        target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
        target.mEdtPackageName = Utils.findRequiredViewAsType(source, R.id.edt_package_name, "field 'mEdtPackageName'", EditText.class);
        target.mEdtPackagePrice = Utils.findRequiredViewAsType(source, R.id.edt_package_price, "field 'mEdtPackagePrice'", EditText.class);
        // The submit click goes through the same debouncing, so a rapid double tap does not call
        // submitPackageGoods twice through this listener.
        view = Utils.findRequiredView(source, R.id.tv_package_submit, "field 'mTvPackageSubmit' and method 'submitPackageGoods'");
        target.mTvPackageSubmit = Utils.castView(view, R.id.tv_package_submit, "field 'mTvPackageSubmit'", TextView.class);
        view2131690354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitPackageGoods();
            }
        });
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    }

    /**
     * target is copied to a local before the field is cleared so the fragment's view fields can
     * still be nulled below. A second call finds the field already null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PackageAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvAddPackage = null;
        target.mIvGoodsMasterPic = null;
        target.mTvGoodsMasterName = null;
        target.mTvGoodsMasterPrice = null;
        target.mRecyclerviewAttribute = null;
        target.mRecyclerview = null;
        target.mTvOriginPrice = null;
        target.mEdtPackageName = null;
        target.mEdtPackagePrice = null;
        target.mTvPackageSubmit = null;
        target.mStateLayout = null;

        // The anonymous listeners capture the fragment. Detaching them stops the views from
        // keeping the fragment reachable after unbind.
        view2131690276.setOnClickListener(null);
        view2131690276 = null;
        view2131690552.setOnClickListener(null);
        view2131690552 = null;
        view2131690354.setOnClickListener(null);
        view2131690354 = null;
    }
}
