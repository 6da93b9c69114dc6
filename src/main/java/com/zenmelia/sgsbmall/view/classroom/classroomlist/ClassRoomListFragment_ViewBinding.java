/*
 * Finds the fragment's state layout, refresh layout and recycler view under the inflated root and
 * assigns them to its fields; unbind clears those three fields, and it can do so only once.
 */
package com.zenmelia.sgsbmall.view.classroom.classroomlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ClassRoomListFragment_ViewBinding implements Unbinder {

    private ClassRoomListFragment target;

    /**
     * Each lookup fails instead of yielding null if the id is missing or the view has another
     * type, so the layout must contain all three.
     */
    @UiThread
    public ClassRoomListFragment_ViewBinding(ClassRoomListFragment target, View source) {
        this.target = target;

        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerviewClassRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerviewClassRoom'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassRoomListFragment target = this.target;
        // target serves as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.stateLayout = null;
        target.refreshLayout = null;
        target.mRecyclerviewClassRoom = null;
    }
}
