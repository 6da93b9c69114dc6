/*
 * Looks up the image, text and web views of ProductSpecificationsFragment in a given root view and
 * assigns them to its fields, then clears those fields on unbind. The constructor must run after
 * the layout is inflated, and unbind may be called once; a second call throws.
 */
package com.zenmelia.sgsbmall.view.store.productdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ProductSpecificationsFragment_ViewBinding implements Unbinder {
    private ProductSpecificationsFragment target;

    @UiThread
    public ProductSpecificationsFragment_ViewBinding(ProductSpecificationsFragment target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field in its message, if the id is missing or the
        // view has another type.
        target.imageViewSpecification = Utils.findRequiredViewAsType(source, R.id.imageview_specification, "field 'imageViewSpecification'", ImageView.class);
        target.textViewSpecification = Utils.findRequiredViewAsType(source, R.id.textview_specification_text, "field 'textViewSpecification'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_details, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSpecificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewSpecification = null;
        target.textViewSpecification = null;
        target.mWebView = null;
    }
}
