/*
 * Fills the four view fields of ReturnListActivity from its layout and clears them again in
 * unbind. ButterKnife.bind(activity) uses the one-argument constructor.
 */
package com.zenmelia.sgsbmall.view.order.Returns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;

public class ReturnListActivity_ViewBinding implements Unbinder{
    private ReturnListActivity target;

    @UiThread
    public ReturnListActivity_ViewBinding(ReturnListActivity target) {
        // Searches the activity's window decor view, which holds the views set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnListActivity_ViewBinding(ReturnListActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is absent or the view has
        // another type.
        target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'mToolbarCommon'", Toolbar.class);
        target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
        target.return_state_layout = Utils.findRequiredViewAsType(source, R.id.return_state_layout, "field 'return_state_layout'", StateLayout.class);
        target.return_list = Utils.findRequiredViewAsType(source, R.id.return_list, "field 'return_list'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReturnListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarCommon = null;
        target.mToolbarCommonTitle = null;
        target.return_state_layout = null;
        target.return_list = null;
    }
}
