/*
 * Wires AuditFailActivity's views. The constructor looks up the toolbar, title, reason text and
 * edit button by id, failing with a message that names the field if one is missing. It routes edit
 * clicks to buttonEditClick through a debouncing listener. unbind clears those fields and the
 * listener; it must be called only once, because a second call throws IllegalStateException.
 */
package com.zenmelia.sgsbmall.view.mine.auditfail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class AuditFailActivity_ViewBinding implements Unbinder {
    private AuditFailActivity target;
    private View tvEditView;
    @UiThread
    public AuditFailActivity_ViewBinding(AuditFailActivity target) {
        // With no source view given, lookups search the activity window's decor view, so
        // setContentView must already have run.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public AuditFailActivity_ViewBinding(final AuditFailActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'buttonEditClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // Kept so that unbind can remove the click listener.
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonEditClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvFail = null;
        target.tvEdit = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
