/*
 * Binds the fragment's state layout, refresh layout and product list from its inflated root, and
 * releases them on unbind. The fragment binds in onCreateView and unbinds in onDestroyView, so
 * these fields are set only between those two calls.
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

public class StoreClassRoomHomeFragment_ViewBinding implements Unbinder {
    private StoreClassRoomHomeFragment target;

    @UiThread
    public StoreClassRoomHomeFragment_ViewBinding(StoreClassRoomHomeFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws here, with the field name in the message.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerview_product, "field 'recyclerViewProduct'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreClassRoomHomeFragment target = this.target;
        // A second unbind throws, which is why the fragment nulls its reference after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateLayout = null;
        target.refreshLayout = null;
        target.recyclerViewProduct = null;
    }
}
