/*
 * Connects GoodsCommentFragment's annotated fields to views in its layout and routes clicks on the
 * back and submit views to back() and goToComment(). The constructor finds each required view in
 * source and casts it to the field's type. unbind() nulls every field and removes both click
 * listeners. It may run only once; a second call throws.
 */
package com.zenmelia.sgsbmall.view.order.goodscomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ratingbar.MallRatingBar;

public class GoodsCommentFragment_ViewBinding implements Unbinder{
    /**
     * Non-null from construction until unbind, and also serves as the already-unbound flag.
     */
    private GoodsCommentFragment target;

    /**
     * Kept so unbind can remove the listeners from these views.
     */
    private View ivBackView;
    private View tvToCommentView;

    @UiThread
    public GoodsCommentFragment_ViewBinding(final GoodsCommentFragment target, View source) {
        this.target = target;

        // The description string is used in the exception message when the view is missing or has
        // the wrong type.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageView' and method 'back'");
        target.mImageView = Utils.castView(view,R.id.iv_back,"field 'mImageView'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'mTvComment' and method 'goToComment'");
        target.mTvComment = Utils.castView(view, R.id.tv_to_comment, "field 'mTvComment'", TextView.class);
        tvToCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToComment();
            }
        });
        target.mRatingbarLogisticsService = Utils.findRequiredViewAsType(source, R.id.ratingbar_logistics_service, "field 'mRatingbarLogisticsService'", MallRatingBar.class);
        target.mRatingbarServiceAttitude = Utils.findRequiredViewAsType(source, R.id.ratingbar_service_attitude, "field 'mRatingbarServiceAttitude'", MallRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCommentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind call fails the check above.
        this.target = null;

        target.mImageView = null;
        target.mStateLayout = null;
        target.mRecyclerview = null;
        target.mTvComment = null;
        target.mRatingbarLogisticsService = null;
        target.mRatingbarServiceAttitude = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvToCommentView.setOnClickListener(null);
        tvToCommentView = null;
    }
}
