/*
 * Binds the pager and dot container of ProductDetailImagesActivity from a root view and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as the root,
 * so it works only after setContentView has run. A missing view or a wrong type makes the
 * constructor throw.
 */
package com.zenmelia.sgsbmall.view.store.productdetailimages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.MTouchViewPager;

public class ProductDetailImagesActivity_ViewBinding implements Unbinder {
    private ProductDetailImagesActivity target;

    @UiThread
    public ProductDetailImagesActivity_ViewBinding(ProductDetailImagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailImagesActivity_ViewBinding(ProductDetailImagesActivity target, View source) {
        this.target = target;

        target.viewPagerImages = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'viewPagerImages'", MTouchViewPager.class);
        target.linearLayoutTips = Utils.findRequiredViewAsType(source, R.id.layout_tips, "field 'linearLayoutTips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailImagesActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerImages = null;
        target.linearLayoutTips = null;
    }
}
