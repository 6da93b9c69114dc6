/*
 * Opens WebViewActivity through Navigator.navigateWebView from a plain host Activity, then reads
 * the WebView's shadow to see what was loaded. It checks whether the page loaded a URL or HTML
 * data, depending on which of tid, url and text were given. open waits until one of the two loads
 * is recorded, checks the title when one is passed, and returns the shadow for the caller's
 * assertion.
 */
package com.zenmelia.sgsbmall.view.webview;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.navigation.Navigator;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** A banner's page (its rich text from the server), a web address, or rich text handed over. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private Activity host;

    @Before
    public void setUp() {
        signIn(BUYER, BUYER_PWD);
        // A fresh host for each test, so getNextStartedActivity finds only the Intent started by
        // that test's open call.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ShadowWebView open(String tid, String title, String url, String text) {
        new Navigator().navigateWebView(host, tid, title, url, text);
        final Activity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        final ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_protocol));
        // Either kind of load ends the wait: loadUrl for an address, or loadDataWithBaseURL for
        // rich text.
        waitFor(() -> web.getLastLoadedUrl() != null
                || web.getLastLoadDataWithBaseURL() != null);
        if (title != null && !title.isEmpty()) {
            assertTrue(ScreenText.of(page).contains(title));
        }
        return web;
    }

    @Test
    public void bannerPageWebAddressAndHandedRichText() {
        // Given only tid "402", the page loads the banner's rich text from the server as data. A
        // url makes it load that address. Text handed over is loaded as data.
        assertTrue(open("402", "刺绣入门指南", "", "").getLastLoadDataWithBaseURL().data.contains("从一根针开始"));
        assertEquals("http://127.0.0.1:8091/about.html", open("", "广告详情", "http://127.0.0.1:8091/about.html", "").getLastLoadedUrl());
        assertTrue(open("", "", "", "<p>扫码得到的说明</p>").getLastLoadDataWithBaseURL().data.contains("扫码得到的说明"));
    }

    @Test
    public void aWebAddressStillOpensWhenTheBannerRequestFails() {
        // With the stub stopped, the banner request for tid "7" fails, and the given address is
        // still loaded.
        MallServer.stop();
        assertEquals("http://127.0.0.1:8091/about.html", open("7", "广告详情", "http://127.0.0.1:8091/about.html", "").getLastLoadedUrl());
    }
}
