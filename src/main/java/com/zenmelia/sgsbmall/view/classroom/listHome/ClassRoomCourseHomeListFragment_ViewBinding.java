/*
 * Connects the fragment's three view fields to views found by ID in the inflated layout and clears
 * them on unbind. ButterKnife.bind in onCreateView creates it, and the fragment's onDestroyView
 * calls unbind.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ClassRoomCourseHomeListFragment_ViewBinding implements Unbinder {
    private ClassRoomCourseHomeListFragment target;

    @UiThread
    public ClassRoomCourseHomeListFragment_ViewBinding(ClassRoomCourseHomeListFragment target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message when the ID is missing or the view
        // has another type, so layout and fields must match.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerviewClassRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview_class_room, "field 'mRecyclerviewClassRoom'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassRoomCourseHomeListFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateLayout = null;
        target.refreshLayout = null;
        target.mRecyclerviewClassRoom = null;
    }
}
