/*
 * Binds the fragment's view fields from its inflated layout. The constructor looks up each
 * required view by id and casts it to the field's type, and unbind clears those fields again. One
 * instance serves one bind and unbind pair.
 */
package com.zenmelia.sgsbmall.view.store.storeclassify;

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

public class StoreClassifyFragment_ViewBinding implements Unbinder {
    private StoreClassifyFragment target;

    @UiThread
    public StoreClassifyFragment_ViewBinding(StoreClassifyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.recyclerViewClassify = Utils.findRequiredViewAsType(source, R.id.recyclerview_classify, "field 'recyclerViewClassify'", RecyclerView.class);
        target.recyclerViewClassifyContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_classify_content, "field 'recyclerViewClassifyContent'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StoreClassifyFragment target = this.target;
        // A second unbind fails here, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment let go of its views once its view hierarchy is
        // gone.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.stateLayout = null;
        target.recyclerViewClassify = null;
        target.recyclerViewClassifyContent = null;

    }
}
