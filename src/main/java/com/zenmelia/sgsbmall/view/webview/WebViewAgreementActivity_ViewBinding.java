/*
 * Fills the toolbar, toolbar title and ProgressBarWebView fields of a WebViewAgreementActivity
 * from its view tree, and clears them again in unbind.
 */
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

public class WebViewAgreementActivity_ViewBinding implements Unbinder {
  private WebViewAgreementActivity target;

  @UiThread
  public WebViewAgreementActivity_ViewBinding(WebViewAgreementActivity target) {
    // With no source view given, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAgreementActivity_ViewBinding(WebViewAgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.webViewProtocol = Utils.findRequiredViewAsType(source, R.id.webview_protocol, "field 'webViewProtocol'", ProgressBarWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAgreementActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.webViewProtocol = null;
  }
}
