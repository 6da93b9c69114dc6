/*
 * Binds the detail image of ProductDetailImageFragment and makes both that image and the root
 * layout call its imageviewItemClick handler on a tap, so a click anywhere on the page triggers
 * the same action. The two views are kept in fields because unbind needs them to detach the
 * listeners after the fragment's field has been cleared.
 */
package com.zenmelia.sgsbmall.view.store.productdetailimages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ProductDetailImageFragment_ViewBinding implements Unbinder {
    private ProductDetailImageFragment target;

    private View imageviewItemView;
    private View rootLayoutView;

    @UiThread
    public ProductDetailImageFragment_ViewBinding(final ProductDetailImageFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the found view is an ImageView.
        view = Utils.findRequiredView(source, R.id.imageview_item, "field 'imageViewDetail' and method 'imageviewItemClick'");
        target.imageViewDetail = Utils.castView(view, R.id.imageview_item, "field 'imageViewDetail'", ImageView.class);
        imageviewItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageviewItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'imageviewItemClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageviewItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewDetail = null;

        // Removing the listeners drops the anonymous listeners' hold on the fragment.
        imageviewItemView.setOnClickListener(null);
        imageviewItemView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
