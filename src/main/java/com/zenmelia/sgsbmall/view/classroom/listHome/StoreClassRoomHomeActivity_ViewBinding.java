/*
 * Wires an activity's views and two click handlers from a root view, then undoes all of it on
 * unbind. The one-argument constructor passes the window's decor view to the two-argument one.
 * That constructor assigns seven required views to the activity's fields and puts debounced click
 * listeners on the contact image and the search text, keeping those two views in its own fields.
 * unbind may run at most once: it clears the target first, then nulls each field and removes both
 * listeners.
 */
package com.zenmelia.sgsbmall.view.classroom.listHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.sgsbmall.R;

public class StoreClassRoomHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the bindings as already released.
     */
    private StoreClassRoomHomeActivity target;

    /**
     * The contact view, kept so unbind can detach its listener; the search view below is held the
     * same way.
     */
    private View view2131689880;
    private View view2131689885;

    @UiThread
    public StoreClassRoomHomeActivity_ViewBinding(StoreClassRoomHomeActivity target) {
        // Uses the whole window hierarchy as the search root, so every bound id must exist
        // somewhere under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreClassRoomHomeActivity_ViewBinding(final StoreClassRoomHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name in the message if the id is missing or the view
        // has the wrong type, so a layout change fails here rather than as a later null.
        target.imageViewStoreBackground = Utils.findRequiredViewAsType(source, R.id.imageview_store_background, "field 'imageViewStoreBackground'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        target.imageViewStoreIcon = Utils.findRequiredViewAsType(source, R.id.imageview_store_icon, "field 'imageViewStoreIcon'", ImageView.class);
        target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'textViewStoreName'", TextView.class);
        target.imageViewStoreType = Utils.findRequiredViewAsType(source, R.id.imageview_store_type, "field 'imageViewStoreType'", ImageView.class);
        target.tabLayoutStoreHome = Utils.findRequiredViewAsType(source, R.id.tab_layout_store_home, "field 'tabLayoutStoreHome'", SlidingTabLayout.class);
        target.viewPagerStoreHome = Utils.findRequiredViewAsType(source, R.id.viewpager_store_home, "field 'viewPagerStoreHome'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.imageview_contact, "method 'imageviewContactClick'");
        view2131689880 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the activity
        // method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageviewContactClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.textview_search, "method 'textviewSearchClick'");
        view2131689885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textviewSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreClassRoomHomeActivity target = this.target;
        // A second call fails fast instead of touching an activity that was already detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewStoreBackground = null;
        target.toolbar = null;
        target.imageViewStoreIcon = null;
        target.textViewStoreName = null;
        target.imageViewStoreType = null;
        target.tabLayoutStoreHome = null;
        target.viewPagerStoreHome = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds it.
        view2131689880.setOnClickListener(null);
        view2131689880 = null;
        view2131689885.setOnClickListener(null);
        view2131689885 = null;
    }
}
