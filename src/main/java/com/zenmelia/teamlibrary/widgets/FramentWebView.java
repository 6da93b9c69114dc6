package com.zenmelia.teamlibrary.widgets;

import android.app.Activity;
import android.webkit.WebView;

import com.zenmelia.sgsb.R;

/**
 * Shows HTML text in the screen's WebView (id web_content). url, when given, is loaded at once.
 */
public class FramentWebView {

    private final WebView webView;

    public FramentWebView(Activity activity, String url) {
        webView = (WebView) activity.findViewById(R.id.web_content);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void loadData(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
