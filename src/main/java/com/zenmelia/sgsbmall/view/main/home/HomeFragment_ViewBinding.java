// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;
import com.zenmelia.sgsbmall.widget.NoticeNewView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * The scan button, kept so unbind can remove the click listener that refers to the fragment.
   */
  private View view2131558730;

  /**
   * The message button, kept for the same listener removal in unbind.
   */
  private View view2131558732;

  /**
   * The search box, kept only for its click listener; the fragment has no field for it.
   */
  private View view2131558731;

  /**
   * Looks up each view under source by id and assigns it to the fragment's field; every required
   * lookup throws if the id is absent or the view has another type, naming the field in the
   * message. It must run on the UI thread after the layout is inflated.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.recyclerViewModule = Utils.findRequiredViewAsType(source, R.id.recyclerview_modlue, "field 'recyclerViewModule'", RecyclerView.class);
    target.recyclerViewHomeDiscover = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_discover, "field 'recyclerViewHomeDiscover'", RecyclerView.class);
    target.noticeNewView = Utils.findRequiredViewAsType(source, R.id.noticenewview, "field 'noticeNewView'", NoticeNewView.class);
    target.recyclerViewFabricCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_fabric_course, "field 'recyclerViewFabricCourse'", RecyclerView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer_standard, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandardMall.class);
    target.ivCourseDefault = Utils.findRequiredViewAsType(source, R.id.rl_course_default, "field 'ivCourseDefault'", RelativeLayout.class);
    // Found untyped first because the same view is both cast into a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.imagebutton_scan, "field 'imageButtonScan' and method 'imagebuttonScanClick'");
    target.imageButtonScan = Utils.castView(view, R.id.imagebutton_scan, "field 'imageButtonScan'", ImageButton.class);
    view2131558730 = view;
    // The debouncing listener ignores further clicks until the earlier click has been handled, so
    // a quick double tap calls imagebuttonScanClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagebuttonScanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebutton_message, "field 'imageButtonMessage' and method 'imagebuttonMessageClick'");
    target.imageButtonMessage = Utils.castView(view, R.id.imagebutton_message, "field 'imageButtonMessage'", ImageButton.class);
    view2131558732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagebuttonMessageClick();
      }
    });
    target.imageNewMessage = Utils.findRequiredViewAsType(source, R.id.imageview_new_message, "field 'imageNewMessage'", ImageView.class);
    // Located without a cast because only the click method uses this view.
    view = Utils.findRequiredView(source, R.id.edittext_search, "method 'editTextSearchClick'");
    view2131558731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTextSearchClick();
      }
    });
  }

  /**
   * Clears the fragment's view fields and the three click listeners so the views no longer refer
   * to the fragment; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.stateLayout = null;
    target.bannerHome = null;
    target.recyclerViewModule = null;
    target.recyclerViewHomeDiscover = null;
    target.noticeNewView = null;
    target.recyclerViewFabricCourse = null;
    target.jcVideoPlayerStandard = null;
    target.ivCourseDefault = null;
    target.imageButtonScan = null;
    target.imageButtonMessage = null;
    target.imageNewMessage = null;

    view2131558730.setOnClickListener(null);
    view2131558730 = null;
    view2131558732.setOnClickListener(null);
    view2131558732 = null;
    view2131558731.setOnClickListener(null);
    view2131558731 = null;
  }
}
