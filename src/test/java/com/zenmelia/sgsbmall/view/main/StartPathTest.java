/*
 * Exercises the app from launch: the splash and its guide pager, the splash's delayed start for a
 * returning user, logging in against MallServer and SgsbServer, and the main screen's tabs and
 * home shortcuts. Activities are built with Robolectric, and what they start is read from the
 * shadow's recorded intents rather than launched. Main-looper time is advanced by hand where a
 * delay matters. signIn puts the buyer in place before the main screen is built, while the private
 * logIn drives the login screen itself.
 */
package com.zenmelia.sgsbmall.view.main;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.await;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.stubs.mallserver.MallServer;
import com.zenmelia.stubs.sgsbserver.SgsbServer;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.sgsbmall.view.support.supportdetail.SupportDetailActivity;
import com.zenmelia.sgsbmall.view.webview.WebViewActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import org.junit.Test;
import org.zero.zxing.ZxingUtil;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The start: launcher, guides, log-in, and the main screen's five tabs against the mall stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The Robolectric application, used for the launch intent, the permission grants and the
     * checks on started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartShowsTheGuidesThenLogIn() throws Exception {
        // The permissions are granted before launch so the splash runs with them already held.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // The launcher activity is read from the package's launch intent and loaded by reflection,
        // so the test follows whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        ViewPager guides = splash.findViewById(R.id.splash_page_id);
        // Five guide pages, so the last one sits at index 4.
        assertEquals(5, guides.getAdapter().getCount());
        // Four seconds of main-looper time pass here; nothing may be started, so the guides do not
        // move on by a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("the guides stay until their last page is tapped", shadowOf(splash).peekNextStartedActivity());

        // Jumping to the last page and idling lays it out; every child with a click listener is
        // then clicked, because which child holds that page is not fixed by index.
        guides.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < guides.getChildCount(); i++) {
            if (guides.getChildAt(i).hasOnClickListeners()) {
                guides.getChildAt(i).performClick();
            }
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aReturningUserWhoLeavesTheSplashOpensNothingLater() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        signIn(BUYER, BUYER_PWD);
        // Setting "bl" to true together with signIn sets up the returning-user start this test
        // covers.
        SPUtil.saveboolean("bl", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        splash.pause().stop().destroy();   // back pressed before the delay ends
        // Four seconds pass after the destroy; any start the splash still had queued would show up
        // on the application's shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logInWithTheSeededBuyerReachesTheMainScreen() throws Exception {
        Activity login = logIn(BUYER, BUYER_PWD);
        // The login answers asynchronously, so the test waits for a started intent before taking
        // it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The signed-in user is stored as a LoginUser under key_userinfo, and its mobile is the
        // phone typed.
        assertEquals(BUYER, ((LoginUser) SPUtil.getObjectFromShare("key_userinfo")).getMobile());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = logIn(BUYER, "wrong-pwd");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from textview_toast inside that view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.textview_toast);
        assertEquals("手机号或密码错误", message.getText().toString());
        // A failed login starts nothing and stores no user.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(SPUtil.getObjectFromShare("key_userinfo"));
    }

    @Test
    public void eachTabOpensWithItsData() throws Exception {
        signIn(BUYER, BUYER_PWD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app)).setup().get();
        ViewGroup tabs = main.findViewById(R.id.commontablayout);

        RecyclerView modules = main.findViewById(R.id.recyclerview_modlue);
        // The home tab is first: eight modules and three discover items mark its data as loaded.
        waitFor(() -> modules.getAdapter().getItemCount() == 8 && count(main, R.id.recyclerview_home_discover) == 3);
        assertTrue(ScreenText.of(modules).contains("秀圈"));

        modules.findViewHolderForAdapterPosition(2).itemView.performClick(); // 商城 opens the Mall tab
        // the grid: the four goods categories and 全部分类
        waitFor(() -> count(main, R.id.recyclerview_featured_product) == 5 && count(main, R.id.recyclerview_store_classify) == 5);

        tabs.getChildAt(0).performClick();
        // After going back to the home tab, the test waits for the module rows, since a view
        // holder may be absent until the list lays out again.
        waitFor(() -> modules.findViewHolderForAdapterPosition(0) != null);
        modules.findViewHolderForAdapterPosition(0).itemView.performClick(); // 发现 opens the Discover tab
        waitFor(() -> ScreenText.of(main.findViewById(R.id.recyclerview_discover)).contains("牡丹团扇"));

        tabs.getChildAt(3).performClick();
        // The cart's goods name is followed through the seed, from sku 2003's goodsId to that
        // goods row's goodsName, so the expected text matches the data rather than a fixed string.
        String cartGoods = MallServer.data().find("goods", "id",
                MallServer.data().find("skus", "tid", "2003").get("goodsId").getAsString()).get("goodsName").getAsString();
        waitFor(() -> ScreenText.of(main.findViewById(R.id.recyclerview_cart_product)).contains(cartGoods));

        tabs.getChildAt(4).performClick();
        // The pending-payment count is fetched with the same HttpMethods call the app uses and
        // awaited here; the label's text must then equal it.
        int pendingPayment = await(HttpMethods.getInstance().findOrderStatusCount()).getPendingPaymentQTY();
        waitFor(() -> String.valueOf(pendingPayment).equals(
                ((TextView) main.findViewById(R.id.textview_count_pending_payment)).getText().toString()));
        // The mine tab also shows the seeded nickname.
        assertEquals("小绣", ((TextView) main.findViewById(R.id.textview_personal_name)).getText().toString());
    }

    @Test
    public void homeModulesOpenTheMachineAndThePatternStore() throws Exception {
        signIn(BUYER, BUYER_PWD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app)).setup().get();
        RecyclerView modules = main.findViewById(R.id.recyclerview_modlue);
        // Holder 7 must exist too, so the last module is laid out before it is clicked.
        waitFor(() -> modules.getAdapter().getItemCount() == 8 && modules.findViewHolderForAdapterPosition(7) != null);

        modules.findViewHolderForAdapterPosition(6).itemView.performClick(); // 绣花机
        // Both modules start activities of another package; only the class name in each recorded
        // intent is compared.
        assertEquals("com.zenmelia.sgsb.activity.control.ControlDeviceActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        modules.findViewHolderForAdapterPosition(7).itemView.performClick(); // 图库
        assertEquals("com.zenmelia.sgsb.activity.picstore.PicStoreActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeRichTextBannerShowsItsArticle() throws Exception {
        signIn(BUYER, BUYER_PWD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app)).setup().get();
        ViewGroup banner = main.findViewById(R.id.banner_home);
        // Two children in the banner's first group mean both seeded home banners have loaded.
        waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() == 2);
        ScreenText.tap(((ViewGroup) banner.getChildAt(0)).getChildAt(1)); // the seed's second home banner: rich text
        Activity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_protocol));
        // Either kind of load ends the wait, but the next line requires loadDataWithBaseURL: the
        // rich text must be loaded as data, not as a URL.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null || web.getLastLoadedUrl() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("从一根针开始"));
    }

    @Test
    public void homeScanOpensTheScannedArticleOrElseShowsTheText() throws Exception {
        signIn(BUYER, BUYER_PWD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getCallingIntent(app)).setup().get();
        // Two scan results: the id of an article, and a URL that is no article's id.
        for (String content : new String[]{"953", "http://127.0.0.1:8091/no-such-article"}) {
            ScreenText.tap(main.findViewById(R.id.imagebutton_scan));
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals(ZxingUtil.ACTION_SCAN, scan.getAction());
            // The scan result is delivered straight to the activity with RESULT_OK and the code
            // and content extras.
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", 1).putExtra("content", content));
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (content.equals("953")) {
                assertEquals(SupportDetailActivity.class.getName(), opened.getComponent().getClassName());
            } else { // not an article's id: the web view shows what was read
                assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
                // The web view receives the scanned text unchanged as its url extra.
                assertEquals(content, opened.getStringExtra("url"));
            }
        }
    }

    /**
     * Starts both servers, fills in the form and presses login; it returns at once, so callers
     * wait for the outcome themselves.
     */
    private Activity logIn(String phone, String password) throws Exception {
        MallServer.start();
        SgsbServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getCallingIntent(app)).setup().get();
        ((EditText) login.findViewById(R.id.edittext_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(password);
        login.findViewById(R.id.textview_login).performClick();
        return login;
    }

    /**
     * Gives 0 while a list has no adapter yet, so a waitFor condition can be checked before the
     * tab has set one.
     */
    private static int count(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

}
