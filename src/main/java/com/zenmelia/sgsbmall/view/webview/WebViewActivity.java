/*
 * Shows a banner detail page as either wrapped rich-text HTML or a loaded URL. onCreate reads the
 * title, url, rich_text and tid extras, then asks HttpMethods for the banner detail by tid.
 * WebDataSubscriber shows the page in onNext, using the server's rich text, or in onError, using
 * the extras alone. showPage sets up the toolbar and prefers rich text over the URL. onDestroy
 * unsubscribes a request that is still pending.
 */
package com.zenmelia.sgsbmall.view.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.FindBannerDetailBean;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.widget.ProgressBarWebView;
import com.zenmelia.util.StringUtils;

public class WebViewActivity extends BaseActivity {
    /**
     * Returns an intent with no extras; the caller must add the title, url, rich_text and tid
     * extras that onCreate reads.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        return intent;
    }
    private String url = "";
    private String title = "";
    private String richText = "";
    private String tid = "";
    private Unbinder unbinder;
    private WebDataSubscriber webDataSubscriber;

    @BindView(R.id.webview_protocol)
    ProgressBarWebView webViewProtocol;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_protocol);
        unbinder = ButterKnife.bind(this);
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        richText=getIntent().getStringExtra("rich_text");
        tid=getIntent().getStringExtra("tid");
        webDataSubscriber = new WebDataSubscriber();
        // The toolbar and page are set up when this request answers or fails, not here.
        HttpMethods.getInstance().findBannerDetail(tid).subscribe(webDataSubscriber);
    }

    /**
     * Runs from showPage. The back arrow finishes the activity, and an empty title leaves the
     * toolbar title view unchanged.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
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

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅
        if (webDataSubscriber != null && !webDataSubscriber.isUnsubscribed()) {
            webDataSubscriber.unsubscribe();
            webDataSubscriber = null;
        }

    }

    private class WebDataSubscriber extends DefaultSubscriber<FindBannerDetailBean> {
        @Override
        public void onCompleted() {
            // Clearing the reference tells onDestroy there is nothing left to unsubscribe.
            webDataSubscriber = null;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showPage();
        }

        @Override
        public void onNext(FindBannerDetailBean bannerDetail) {
//            获取返回的数据
            if (bannerDetail.getRichText()!=null){
                // A null rich text from the server keeps the rich_text value from the intent.
                richText=bannerDetail.getRichText();
            }
            showPage();
        }

        private void showPage() {
            initToolbar();
            // Rich text wins: with both rich text and a URL only the HTML is shown, and with
            // neither nothing is loaded.
            if (!StringUtils.isEmpty(richText)){
                // The style makes images fill the width with their aspect ratio kept, and adds
                // 15px margins with word wrapping.
                String html="<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}"
                        + "</style></header>" + richText + "</html>";
                // A null base URL loads the HTML from the string itself.
                webViewProtocol.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }else if(!StringUtils.isEmpty(url)){
                webViewProtocol.getSettings().setJavaScriptEnabled(true);// 启用javascript
                webViewProtocol.setVerticalScrollBarEnabled(false);
                // Wide viewport plus overview mode zoom the page out to fit the screen width.
                webViewProtocol.getSettings().setUseWideViewPort(true);
                webViewProtocol.getSettings().setLoadWithOverviewMode(true);

                // Links followed from the page load in this same view rather than leaving the
                // activity.
                webViewProtocol.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view,
                                                            String url) {
                        view.loadUrl(url);
                        return true;
                    }

                });
                webViewProtocol.loadUrl(url);
            }

        }
    }
}
