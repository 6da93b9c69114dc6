/*
 * Connects a FindAndInfoResultFragment to the views of its inflated layout. The constructor looks
 * up each required view by id and stores it in the fragment's fields. It also puts a click
 * listener on the search-close image that calls the fragment's imageviewSearchCloseClick. unbind
 * reverses this by clearing the fragment's fields and that listener, and it can run only once per
 * binding.
 */
package com.zenmelia.sgsbmall.view.search.findandinforesult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.sgsbmall.R;

public class FindAndInfoResultFragment_ViewBinding implements Unbinder {
    private FindAndInfoResultFragment target;

    /**
     * Holds the close image so that unbind can detach its click listener after the fragment's own
     * field has been nulled.
     */
    private View view2131690359;

    @UiThread
    public FindAndInfoResultFragment_ViewBinding(final FindAndInfoResultFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'editTextSearch'", EditText.class);
        // The close image is fetched untyped first because the one view serves as both the
        // ImageView field and the listener host. The description names both uses, so a missing
        // view reports both.
        view = Utils.findRequiredView(source, R.id.imageview_search_close, "field 'imageViewSearchClose' and method 'imageviewSearchCloseClick'");
        target.imageViewSearchClose = Utils.castView(view, R.id.imageview_search_close, "field 'imageViewSearchClose'", ImageView.class);
        view2131690359 = view;
        // DebouncingOnClickListener ignores taps that arrive while an earlier click is still
        // pending, so a quick double tap does not call imageviewSearchCloseClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageviewSearchCloseClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindAndInfoResultFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editTextSearch = null;
        target.imageViewSearchClose = null;
        target.recyclerView = null;
        target.stateLayout = null;
        target.refreshLayout = null;

        // Clearing the listener drops the anonymous class's hold on the fragment, which it
        // captured through the final target parameter.
        view2131690359.setOnClickListener(null);
        view2131690359 = null;
    }
}
