/*
 * Looks up every view the classroom home screen uses by id, casts each to its declared type and
 * stores it in the activity's fields, and wires five of those views to the activity's single
 * onViewClicked handler. Lookups start from the root view passed in; the one-argument constructor
 * uses the window's decor view, so the content layout must already be set. unbind reverses the
 * work by nulling each field and detaching the five click listeners, and it may run only once per
 * binding.
 */
package com.zenmelia.sgsbmall.view.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target and the clickable views so that unbind can later clear both; the binding keeps
 * no other state.
 */
public class ClassRoomHomeActivity_ViewBinding implements Unbinder {

    private ClassRoomHomeActivity target;

    /**
     * The five views that received click listeners, kept only so unbind can remove those
     * listeners; each is also reachable through a target field.
     */
    private View view2131690276, view2131690513, view2131690514, view2131690521, view2131690519;

    @UiThread
    public ClassRoomHomeActivity_ViewBinding(ClassRoomHomeActivity target) {
        // Delegates with the decor view as the search root, so the activity's content view must be
        // set before this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassRoomHomeActivity_ViewBinding(final ClassRoomHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the string
        // names the field and method for that failure message; castView then fails if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131690276 = view;
        // DebouncingOnClickListener calls doClick and suppresses a rapid second tap; every
        // listener here forwards to the same onViewClicked, so that method must branch on the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding use the combined find-and-cast call and are not kept in a
        // field of this class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_oper1, "field 'mIvRightOper1' and method 'onViewClicked'");
        target.mIvRightOper1 = Utils.castView(view, R.id.iv_right_oper1, "field 'mIvRightOper1'", ImageView.class);
        view2131690513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_oper2, "field 'mIvRightOper2' and method 'onViewClicked'");
        target.mIvRightOper2 = Utils.castView(view, R.id.iv_right_oper2, "field 'mIvRightOper2'", ImageView.class);
        view2131690514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        target.mClassroomBanner = Utils.findRequiredViewAsType(source, R.id.classroom_banner, "field 'mClassroomBanner'", Banner.class);
        target.mTvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'mTvClassroom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_classroom_more, "field 'mTvClassroomMore' and method 'onViewClicked'");
        target.mTvClassroomMore = Utils.castView(view, R.id.tv_classroom_more, "field 'mTvClassroomMore'", TextView.class);
        // unbind detaches listeners only through these holder fields, so a view bound to
        // onViewClicked without its holder assigned here would keep its listener.
        view2131690519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvFeatureCourse = Utils.findRequiredViewAsType(source, R.id.tv_feature_course, "field 'mTvFeatureCourse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_feature_course_more, "field 'mTvFeatureCourseMore' and method 'onViewClicked'");
        target.mTvFeatureCourseMore = Utils.castView(view, R.id.tv_feature_course_more, "field 'mTvFeatureCourseMore'", TextView.class);
        view2131690521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlMoreFeatureCourse = Utils.findRequiredViewAsType(source, R.id.rl_more_feature_course, "field 'mRlMoreFeatureCourse'", RelativeLayout.class);
        target.mTvClassroomTop2Name = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top2_name, "field 'mTvClassroomTop2Name'", TextView.class);
        target.mTvClassroomTop2CourseCount = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top2_course_count, "field 'mTvClassroomTop2CourseCount'", TextView.class);
        target.mTvClassroomTop1Name = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top1_name, "field 'mTvClassroomTop1Name'", TextView.class);
        target.mTvClassroomTop3CourseCount = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top3_course_count, "field 'mTvClassroomTop3CourseCount'", TextView.class);
        target.mTvClassroomTop3Name = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top3_name, "field 'mTvClassroomTop3Name'", TextView.class);
        target.mTvClassroomTop1CourseCount = Utils.findRequiredViewAsType(source, R.id.tv_classroom_top1_course_count, "field 'mTvClassroomTop1CourseCount'", TextView.class);
        target.mIvTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'mIvTop2'", CircleImageView.class);
        target.mIvTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'mIvTop1'", CircleImageView.class);
        target.mIvTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'mIvTop3'", CircleImageView.class);
        target.Rel_iv_top3 = Utils.findRequiredViewAsType(source, R.id.Rel_iv_top3, "field 'Rel_iv_top3'", RelativeLayout.class);
        target.Rel_iv_top1 = Utils.findRequiredViewAsType(source, R.id.Rel_iv_top1, "field 'Rel_iv_top1'", RelativeLayout.class);
        target.Rel_iv_top2 = Utils.findRequiredViewAsType(source, R.id.Rel_iv_top2, "field 'Rel_iv_top2'", RelativeLayout.class);
        target.recyclerViewFabricCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_fabric_course, "field 'recyclerViewFabricCourse'", RecyclerView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
        target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pullSV, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassRoomHomeActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the binding no longer keeps the activity reachable.
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on;
        // activity code that touches them after unbind will meet null.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRightOper1 = null;
        target.mIvRightOper2 = null;
        target.tv_right_text = null;
        target.mClassroomBanner = null;
        target.mTvClassroom = null;
        target.mTvClassroomMore = null;
        target.mTvFeatureCourse = null;
        target.mTvFeatureCourseMore = null;
        target.mRlMoreFeatureCourse = null;
        target.mTvClassroomTop2Name = null;
        target.mTvClassroomTop2CourseCount = null;
        target.mTvClassroomTop1Name = null;
        target.mTvClassroomTop3CourseCount = null;
        target.mTvClassroomTop3Name = null;
        target.mTvClassroomTop1CourseCount = null;
        target.mIvTop2 = null;
        target.mIvTop1 = null;
        target.mIvTop3 = null;
        target.Rel_iv_top3 = null;
        target.Rel_iv_top1 = null;
        target.Rel_iv_top2 = null;
        target.recyclerViewFabricCourse = null;
        target.mLlOperate = null;
        target.mPullRefreshScrollView = null;
        target.stateLayout = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and
        // then the holder field is released.
        view2131690276.setOnClickListener(null);
        view2131690276 = null;
        view2131690513.setOnClickListener(null);
        view2131690513 = null;
        view2131690514.setOnClickListener(null);
        view2131690514 = null;
        view2131690519.setOnClickListener(null);
        view2131690519 = null;
        view2131690521.setOnClickListener(null);
        view2131690521 = null;
    }
}
