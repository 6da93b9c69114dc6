/*
 * Binds and releases the three views the video list fragment annotates. The constructor looks up
 * each id in the inflated root and assigns it to the fragment's field, failing if a view is
 * missing or of another type. unbind nulls those fields.
 */
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class ClassRoomGoodsVideoListFragment_ViewBinding implements Unbinder {
    private ClassRoomGoodsVideoListFragment target;

    @UiThread
    public ClassRoomGoodsVideoListFragment_ViewBinding(ClassRoomGoodsVideoListFragment target, View source) {
        this.target = target;

        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerviewClassRoom = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerviewClassRoom'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassRoomGoodsVideoListFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so after release the binding no longer references
        // the fragment.
        this.target = null;

        target.stateLayout = null;
        target.refreshLayout = null;
        target.mRecyclerviewClassRoom = null;
    }
}
