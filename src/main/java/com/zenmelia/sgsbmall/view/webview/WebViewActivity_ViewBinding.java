// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.ProgressBarWebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for WebViewActivity. It fills the web view, toolbar and toolbar-title
 * fields from a view and clears them again in unbind.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // For an activity the search root is its window's decor view, so any view in the content
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, with
    // the field name in the message.
    target.webViewProtocol = Utils.findRequiredViewAsType(source, R.id.webview_protocol, "field 'webViewProtocol'", ProgressBarWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewProtocol = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
