/*
 * Adds a horizontal progress bar as a child at the top of the web view. A WebChromeClient drives
 * the bar from page-load progress and hides it once progress reaches 100.
 */
package com.zenmelia.sgsbmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top while a page loads.
 */
public class ProgressBarWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3 dp to pixels, so a density of 2.0 gives a 6 px bar.
        int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
        // These are WebView's absolute LayoutParams, where the last two values are x and y; (0, 0)
        // pins the bar to the top left at the view's full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // This replaces any earlier chrome client, and a client set on the view later takes over
        // the progress callbacks, so the bar stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows again when a new load reports progress below 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
