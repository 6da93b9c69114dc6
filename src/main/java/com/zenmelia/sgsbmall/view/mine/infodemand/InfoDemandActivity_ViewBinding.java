/*
 * Binds the three views that InfoDemandActivity declares with @BindView by looking up their ids
 * under a root view, and releases them again on unbind.
 */
package com.zenmelia.sgsbmall.view.mine.infodemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class InfoDemandActivity_ViewBinding implements Unbinder {
    private InfoDemandActivity target;

    @UiThread
    public InfoDemandActivity_ViewBinding(InfoDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoDemandActivity_ViewBinding(InfoDemandActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'",
                TextView.class);
        target.mTvPhotoDemand  = Utils.findRequiredViewAsType(source, R.id.textview_photo_demand, "field 'mTvPhotoDemand'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoDemandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.mTvPhotoDemand = null;
    }
}
