/*
 * Wires EnterpriseApplyFragment's fields and click handlers to views in the inflated layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and attaches a DebouncingOnClickListener that forwards the click to the fragment's
 * annotated method. The four clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run only once: it clears the target, nulls each bound field and removes
 * the listeners.
 */
package com.zenmelia.sgsbmall.view.mine.enterpriseapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class EnterpriseApplyFragment_ViewBinding implements Unbinder {
    private EnterpriseApplyFragment target;

    private View view2131690245;
    private View view2131690239;
    private View view2131690246;
    private View view2131690247;

    @UiThread
    public EnterpriseApplyFragment_ViewBinding(final EnterpriseApplyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the view is missing or has the wrong type, and the
        // quoted description names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.toolbatTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbatTitle'", TextView.class);
        // The logo view is both a field and a click target, so it is found once and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.imageview_store_logo, "field 'imageViewLogo' and method 'imageviewStoreLogoClick'");
        target.imageViewLogo = Utils.castView(view, R.id.imageview_store_logo, "field 'imageViewLogo'", AvatarView.class);
        view2131690239 = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap does not open two
        // bottom sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageviewStoreLogoClick();
            }
        });
        target.editTextStoreName = Utils.findRequiredViewAsType(source, R.id.edittext_store_name, "field 'editTextStoreName'", EditText.class);
        target.editTextStoreDescription = Utils.findRequiredViewAsType(source, R.id.edittext_store_description, "field 'editTextStoreDescription'", EditText.class);
        // The set-up, person and studio views only carry click handlers, so they are stored just
        // so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.textview_set_up, "method 'buttonSetupClick'");
        view2131690245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonSetupClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_person_apply, "method 'personApply'");
        view2131690246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personApply();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studio_apply, "method 'studioApply'");
        view2131690247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.studioApply();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseApplyFragment target = this.target;
        // Because target is set to null first, a second call fails here instead of touching views
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbatTitle = null;
        target.imageViewLogo = null;
        target.editTextStoreName = null;
        target.editTextStoreDescription = null;

        view2131690239.setOnClickListener(null);
        view2131690239 = null;
        view2131690245.setOnClickListener(null);
        view2131690245 = null;
        view2131690246.setOnClickListener(null);
        view2131690246 = null;
        view2131690247.setOnClickListener(null);
        view2131690247 = null;
    }
}
