/*
 * Shows a title in the toolbar and a page in a progress web view, taking both from the intent
 * extras. Rich text wins over the url when both are given; with neither, the web view stays empty.
 * A url is matched to the assets only by its last path segment. When a file of that exact name
 * sits in the assets root, the local copy is loaded in place of the network page.
 */
package com.zenmelia.sgsbmall.view.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.widget.ProgressBarWebView;
import com.zenmelia.util.StringUtils;

import java.io.IOException;
import java.util.Arrays;

/**
 * 协议页面（注册协议）。Reads the "title", "url" and "rich_text" extras that
 * Navigator.navigateWebViewAgreementActivity puts. A page the app carries in its assets (the
 * agreement) is shown from there; another url is loaded as it is.
 */
public class WebViewAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.webview_protocol)
    ProgressBarWebView webViewProtocol;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, WebViewAgreementActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_protocol);
        // Binding must come before initToolbar, which uses the toolbar fields.
        ButterKnife.bind(this);
        initToolbar(getIntent().getStringExtra("title"));
        String richText = getIntent().getStringExtra("rich_text");
        String url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(richText)) {
            // The HTML is loaded with no base URL, so relative links inside it have nothing to
            // resolve against.
            webViewProtocol.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
        } else if (!StringUtils.isEmpty(url)) {
            webViewProtocol.loadUrl(localPage(url));
        }
    }

    /**
     * The app's own copy of the page (same file name in assets), else the url itself.
     */
    private String localPage(String url) {
        // For example, a url whose path ends in agreement.html gives agreement.html here. A url
        // with no path gives null and is returned unchanged.
        String page = Uri.parse(url).getLastPathSegment();
        try {
            // list("") names only the top level of the assets, so a file in a subfolder never
            // matches, and the comparison is exact, case included.
            if (page != null && Arrays.asList(getAssets().list("")).contains(page)) {
                return "file:///android_asset/" + page;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return url;
    }

    private void initToolbar(String title) {
        setSupportActionBar(toolbar);
        // The built-in title is hidden because toolbarTitle shows it instead; without a title
        // extra, that view keeps its text from the layout.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!StringUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
    }
}
