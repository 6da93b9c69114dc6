/*
 * Binds a FeedBackFragment's toolbar, title, state layout, refresh layout and list views from its
 * inflated layout into the fragment's fields, and clears them again on unbind. No click handlers
 * are attached, so unbinding only nulls fields and has no listeners to remove.
 */
package com.zenmelia.sgsbmall.view.feedback.feedbacklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind call throw.
     */
    private FeedBackFragment target;

    @UiThread
    public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the view is missing under
        // source or has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'",
                Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title,
                "field 'toolbarTitle'", TextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout,
                "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_feedback,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its views; the fragment must not use them
        // after unbind.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.stateLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
