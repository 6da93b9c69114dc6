/*
 * Binds the detail activity's five views by id to its package-visible fields, and unbind sets them
 * back to null. The lookups fail when a view is missing or has another type, so the activity's
 * layout must contain all five ids.
 */
package com.zenmelia.sgsbmall.view.information.infodetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class InfomationDetailActivity_ViewBinding implements Unbinder {
  private InfomationDetailActivity target;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread public InfomationDetailActivity_ViewBinding(InfomationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public InfomationDetailActivity_ViewBinding(InfomationDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'",
        Toolbar.class);
    target.toolbarTitle =
        Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'",
            TextView.class);
    target.textViewTitle =
        Utils.findRequiredViewAsType(source, R.id.textview_info_title, "field 'textViewTitle'",
            TextView.class);
    target.textViewTime =
        Utils.findRequiredViewAsType(source, R.id.textview_publish_time, "field 'textViewTime'",
            TextView.class);
    target.webviewInfoDetail =
        Utils.findRequiredViewAsType(source, R.id.webview_info_detail, "field 'webviewInfoDetail'",
            WebView.class);
  }

  @Override @CallSuper public void unbind() {
    InfomationDetailActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewTitle = null;
    target.textViewTime = null;
    target.webviewInfoDetail = null;
  }
}
