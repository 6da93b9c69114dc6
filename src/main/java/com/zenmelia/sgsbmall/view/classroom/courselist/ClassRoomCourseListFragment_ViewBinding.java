/*
 * Binds the views of ClassRoomCourseListFragment; the fragment's onCreateView creates it, and
 * onDestroyView releases it. The constructor looks up each annotated view in the inflated layout,
 * casts it to its field type and assigns it to the fragment. The six clickable views are also kept
 * here and get a debouncing listener that forwards to onViewClicked. unbind reverses all of this
 * and may be called only once.
 */
package com.zenmelia.sgsbmall.view.classroom.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ClassRoomCourseListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the already-cleared marker.
     */
    private ClassRoomCourseListFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these six views.
     */
    private View tvLatestCourseView;
    private View tvHottestCourseView;
    private View tvAllCourseView;
    private View llLatestCourseView;
    private View llHottestCourseView;
    private View llAllCourseView;

    @UiThread
    public ClassRoomCourseListFragment_ViewBinding(final ClassRoomCourseListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method for that error. castView then checks the type.
        view = Utils.findRequiredView(source, R.id.tv_latest_course, "field 'mTvLatestCourse' and method 'onViewClicked'");
        target.mTvLatestCourse = Utils
                .castView(view, R.id.tv_latest_course, "field 'mTvLatestCourse'", TextView.class);
        tvLatestCourseView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All six listeners call the
        // same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hottest_course, "field 'mTvHottestCourse' and method 'onViewClicked'");
        target.mTvHottestCourse = Utils
                .castView(view, R.id.tv_hottest_course, "field 'mTvHottestCourse'", TextView.class);
        tvHottestCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'mTvAllCourse' and method 'onViewClicked'");
        target.mTvAllCourse = Utils
                .castView(view, R.id.tv_all_course, "field 'mTvAllCourse'", TextView.class);
        tvAllCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The selector row has no click binding, so it is fetched straight into its field and no
        // view reference is kept here.
        target.mLayoutCourseSelect = Utils
                .findRequiredViewAsType(source, R.id.layout_course_select, "field 'mLayoutCourseSelect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_latest_course, "field 'mLlLatestCourse' and method 'onViewClicked'");
        target.mLlLatestCourse = Utils
                .castView(view, R.id.ll_latest_course, "field 'mLlLatestCourse'", LinearLayout.class);
        llLatestCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hottest_course, "field 'mLlHottestCourse' and method 'onViewClicked'");
        target.mLlHottestCourse = Utils
                .castView(view, R.id.ll_hottest_course, "field 'mLlHottestCourse'", LinearLayout.class);
        llHottestCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_course, "field 'mLlAllCourse' and method 'onViewClicked'");
        target.mLlAllCourse = Utils
                .castView(view, R.id.ll_all_course, "field 'mLlAllCourse'", LinearLayout.class);
        llAllCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The state, refresh and list views are bound without listeners; the fragment wires them
        // itself in initView.
        target.stateLayout = Utils
                .findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils
                .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerviewClassRoom = Utils
                .findRequiredViewAsType(source, R.id.recyclerview_class_room, "field 'mRecyclerviewClassRoom'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local and then cleared, so a second unbind call hits the null
        // check and throws.
        ClassRoomCourseListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's bound fields are null, so fragment code must not touch them
        // once onDestroyView has run.
        target.mTvLatestCourse = null;
        target.mTvHottestCourse = null;
        target.mTvAllCourse = null;
        target.mLayoutCourseSelect = null;
        target.mLlLatestCourse = null;
        target.mLlHottestCourse = null;
        target.mLlAllCourse = null;
        target.stateLayout = null;
        target.refreshLayout = null;
        target.mRecyclerviewClassRoom = null;

        // Removes each listener so the views no longer hold the closure that references the
        // fragment.
        tvLatestCourseView.setOnClickListener(null);
        tvLatestCourseView = null;
        tvHottestCourseView.setOnClickListener(null);
        tvHottestCourseView = null;
        tvAllCourseView.setOnClickListener(null);
        tvAllCourseView = null;
        llLatestCourseView.setOnClickListener(null);
        llLatestCourseView = null;
        llHottestCourseView.setOnClickListener(null);
        llHottestCourseView = null;
        llAllCourseView.setOnClickListener(null);
        llAllCourseView = null;
    }
}
