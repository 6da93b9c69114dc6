/*
 * Runs the pattern-store, conversion, selling and help screens under Robolectric against an
 * in-process SgsbServer that each test starts afresh. setUp also logs in a new account through
 * ProtocolBill. Each test taps views, then calls waitFor, which idles the main looper until a list
 * count, a label, a toast or a server record reaches the expected value. The assertions check both
 * what the screens show and what the server holds in patterns(), orders() and conversions(). The
 * helpers fromMenu and openCategories open the store's popups, and click idles the looper after
 * each tap.
 */
package com.zenmelia.sgsb.activity.picstore;

import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.activity.user.MyPhotoActivity;
import com.zenmelia.sgsb.activity.zhuanban.ApplyZhuanBanActivity;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.stubs.sgsbserver.SgsbServer;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.net.ProcotolCallBack;
import com.zenmelia.teamlibrary.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

/** The pattern store, conversions, selling and help, against the in-process server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZenmeLiaApplication.class)
public class PatternStoreTest {

    /**
     * The server for the current test; tests read its records directly to check what the screens
     * sent.
     */
    private SgsbServer server;
    /**
     * The account logged in by setUp; its userid keys the scores, collectors, orders and
     * conversions asserted below.
     */
    private UserModel user;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so counts such as "exactly one collected pattern" only see this
        // test's actions.
        server = SgsbServer.start();
        // Appends up to eight low digits of System.nanoTime() to "139", so successive tests
        // usually log in under differing names and start with empty records.
        user = login("139" + System.nanoTime() % 100000000L, "pw");
    }

    /** What LoginFragment does after a mall log-in; a known name with another password is refused. */
    private UserModel login(String name, String password) throws Exception {
        // Slot 0 holds the success reply and slot 1 the failure reply; an array lets the anonymous
        // callback write them.
        final BaseModel[] answer = new BaseModel[2];
        ProtocolBill.getInstance().login(new ProcotolCallBack() {
            public void onTaskSuccess(BaseModel result) {
                // Stores the result under "key_userinfos", the key the first test reads back to
                // check the session.
                SPUtil.saveObjectToShare("key_userinfos", result.getResult());
                answer[0] = result;
            }

            public void onTaskFail(BaseModel result) {
                answer[1] = result;
            }

            public void onTaskFinished(String code) {
            }
        }, (Activity) null, name, password);
        // Ends only when one of the two result callbacks has run; onTaskFinished alone does not
        // end the wait.
        waitFor(() -> answer[0] != null || answer[1] != null);
        // Returns null on a refused log-in, which the first test asserts for a wrong password.
        return answer[0] == null ? null : (UserModel) answer[0].getResult();
    }

    @Test
    public void logInOpensTheAccountAndRefusesAnotherPassword() throws Exception {
        // The saved session belongs to the account setUp logged in.
        assertEquals(user.getUserid(), ((UserModel) SPUtil.getObjectFromShare("key_userinfos")).getUserid());
        // Logging in again with the same name and password gives the same userid, so no second
        // account is made.
        assertEquals(user.getUserid(), login(user.getUsername(), "pw").getUserid());
        assertNull(login(user.getUsername(), "other"));
    }

    @Test
    public void storeFiltersAndDownloadsADesignIntoMyPictures() throws Exception {
        // setup() runs the activity to resumed, so its first list request is already sent.
        PicStoreActivity store = Robolectric.buildActivity(PicStoreActivity.class,
                PicStoreActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = store.findViewById(R.id.refresh_list_view);
        // Waits for at least four listed patterns before the filters are tried.
        waitFor(() -> list.getAdapter().getCount() >= 4);
        click(store, R.id.rl_status1); // free works
        // The free filter leaves exactly one pattern, 兰草.
        waitFor(() -> list.getAdapter().getCount() == 1);
        PicStoreListModel free = (PicStoreListModel) list.getAdapter().getItem(0);
        assertEquals("兰草", free.getPatternname());
        // Sorting by price while on the free filter has nothing to reorder; switching back to all
        // works then shows 锦鲤 first.
        click(store, R.id.tv_price); // dearest first over all works
        click(store, R.id.rl_status0);
        waitFor(() -> "锦鲤".equals(((PicStoreListModel) list.getAdapter().getItem(0)).getPatternname()));

        click(store, R.id.rl_status1);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Deleting the cached file first makes the later exists() check prove that the download
        // wrote it.
        new File(AppConfig.DIR_CACHE, free.getZhdname()).delete();
        // getView builds a fresh row from the adapter; its download button opens a confirm dialog,
        // and the next line presses OK.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_xz).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File file = new File(AppConfig.DIR_CACHE, free.getZhdname());
        // Waits for the file, the success toast and a download count of 1 on the server's second
        // pattern, the free one whose bytes are design "P2".
        waitFor(() -> file.exists() && "下载成功".equals(ShadowToast.getTextOfLatestToast())
                && server.patterns().get(1).downloads == 1);
        // Checks that the saved file holds exactly the bytes the server serves for "P2".
        assertArrayEquals(SgsbServer.design("P2"), Files.readAllBytes(file.toPath()));
        // The extra "data" = "1" opens MyPhotoActivity on its downloaded-designs list.
        Intent photos = new Intent(RuntimeEnvironment.getApplication(), MyPhotoActivity.class).putExtra("data", "1");
        ListView mine = Robolectric.buildActivity(MyPhotoActivity.class, photos).setup().get().findViewById(R.id.lv_xztk);
        // The newest download sits at the end of that list.
        PicStoreListModel last = (PicStoreListModel) mine.getAdapter().getItem(mine.getAdapter().getCount() - 1);
        assertEquals(free.getPatternid(), last.getPatternid());
    }

    @Test
    public void typesBrandsAndLineFilesFilterTheStore() throws Exception {
        PicStoreActivity store = Robolectric.buildActivity(PicStoreActivity.class,
                PicStoreActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView list = store.findViewById(R.id.refresh_list_view);
        waitFor(() -> list.getAdapter().getCount() >= 4);
        // Returns the content view of the category popup that opened on this tap.
        android.view.View pop = openCategories(store);
        ((ListView) pop.findViewById(R.id.total_categroy)).performItemClick(null, 0, 0); // designs: brands
        ListView brands = pop.findViewById(R.id.brand);
        // Three brands must be loaded before one can be picked.
        waitFor(() -> brands.getAdapter().getCount() == 3);
        // Picks the brand at index 1, then the category at index 1 of the next list.
        brands.performItemClick(null, 1, 1);
        ((ListView) pop.findViewById(R.id.categroy_content)).performItemClick(null, 1, 1); // 花卉
        // Two patterns match, and the category label shows the chosen name.
        waitFor(() -> list.getAdapter().getCount() == 2 && "花卉".equals(text(store, R.id.tv_tafl)));

        pop = openCategories(store);
        ((ListView) pop.findViewById(R.id.total_categroy)).performItemClick(null, 1, 1); // line files
        waitFor(() -> list.getAdapter().getCount() == 1 && "线迹文件".equals(text(store, R.id.tv_tafl)));
        PicStoreListModel line = (PicStoreListModel) list.getAdapter().getItem(0);
        // Line files are saved under AppConfig.DIR_LINE, not the cache folder used for designs.
        File file = new File(AppConfig.DIR_LINE, line.getZhdname());
        file.delete();
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_xz).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> file.exists() && "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // Downloaded line files are also recorded as a list under "key_line_file", and the newest
        // entry comes last.
        List<PicStoreListModel> lines = (List<PicStoreListModel>) SPUtil.getObjectFromShare("key_line_file");
        assertEquals(line.getPatternid(), lines.get(lines.size() - 1).getPatternid());
    }

    /**
     * Opens the store's top-right popup menu, taps the given entry, and builds the activity that
     * the tap started. getNextStartedActivity consumes the intent, so later calls on the same
     * store see only newer starts. If the tap starts nothing, next is null and next.getComponent()
     * throws NullPointerException.
     */
    private static Activity fromMenu(PicStoreActivity store, int item) throws Exception {
        click(store, R.id.tv_right);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    private static android.view.View openCategories(PicStoreActivity store) throws Exception {
        // Remembers the current popup so the wait below ends only when a new one appears. On a
        // second call the old popup would otherwise be returned at once.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(store, R.id.tv_tafl);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void detailCollectsScoresAndBuyingStaysUnpaid() throws Exception {
        // PicDetailActivity reads a HashMap extra "data" whose "pid" entry is a model; only
        // patternid "3" is set here, and the screen loads the rest.
        HashMap<String, Object> data = new HashMap<>();
        PicStoreListModel carp = new PicStoreListModel();
        carp.setPatternid("3");
        data.put("pid", carp);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDetailActivity.class).putExtra("data", data);
        PicDetailActivity detail = Robolectric.buildActivity(PicDetailActivity.class, intent).setup().get();
        waitFor(() -> "锦鲤".equals(text(detail, R.id.tv_name)));

        click(detail, R.id.bt_collect);
        // Collecting turns the button label into 取消收藏.
        waitFor(() -> "取消收藏".equals(text(detail, R.id.bt_collect)));
        ((RatingBar) detail.findViewById(R.id.rb_score)).setRating(4);
        click(detail, R.id.tv_confirm);
        waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));
        // server.patterns().get(2) is the third pattern, id "3"; its scores map is keyed by userid
        // and holds the rating of 4.
        assertEquals(Integer.valueOf(4), server.patterns().get(2).scores.get(user.getUserid()));
        assertTrue(server.patterns().get(2).collectors.contains(user.getUserid()));

        assertEquals("购买", text(detail, R.id.bt_buy));
        // Buying starts PaysActivity for a result; the request is taken and the activity is built
        // from its intent.
        click(detail, R.id.bt_buy);
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        PaysActivity pays = Robolectric.buildActivity(PaysActivity.class, request.intent).setup().get();
        click(pays, R.id.bt_pay);
        // Paying ends with 支付未完成 and no money moves.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The new order is the last one, tagged "pattern:3" with paystate "0".
        SgsbServer.Order order = server.orders().get(server.orders().size() - 1);
        assertEquals("pattern:3", order.what);
        assertEquals("0", order.paystate);
        // Hands the pay screen's result back to the detail screen; the button still reads 购买
        // because the order is unpaid.
        shadowOf(detail).receiveResult(request.intent, shadowOf(pays).getResultCode(), shadowOf(pays).getResultIntent());
        assertEquals("购买", text(detail, R.id.bt_buy));

        // Built without an intent, since only its menu is used here.
        PicStoreActivity store = Robolectric.buildActivity(PicStoreActivity.class).setup().get();
        Activity collected = fromMenu(store, R.id.tv_mtsc);
        ListView list = collected.findViewById(R.id.refresh_list_view);
        // The pattern collected above is the only entry.
        waitFor(() -> list.getAdapter().getCount() == 1);
        Activity record = fromMenu(store, R.id.tv_lljl);
        ListView seen = record.findViewById(R.id.refresh_list_view);
        // The detail visit above is the only entry in the browsing record, and tv_clear empties
        // it.
        waitFor(() -> seen.getAdapter().getCount() == 1);
        click(record, R.id.tv_clear);
        waitFor(() -> seen.getAdapter().getCount() == 0);
    }

    @Test
    public void conversionIsAppliedCancelledDeliveredDownloadedAndSold() throws Exception {
        ApplyZhuanBanActivity apply = Robolectric.buildActivity(ApplyZhuanBanActivity.class).setup().get();
        // Opening the apply screen shows a statement dialog; both boxes must be ticked before
        // confirming.
        android.app.Dialog statement = ShadowDialog.getLatestDialog();
        statement.findViewById(R.id.cb_know).performClick();
        statement.findViewById(R.id.cb_receive).performClick();
        statement.findViewById(R.id.bt_confirm).performClick();
        click(apply, R.id.im_select_pic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // from the album
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        // The picker request names its output file in MediaStore.EXTRA_OUTPUT; the test writes
        // three bytes there, then returns RESULT_OK as the album would.
        File picture = new File(((android.net.Uri) pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Creates the folder, since the named path may not exist yet.
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        ((EditText) apply.findViewById(R.id.et_tamc)).setText("荷花");
        ((EditText) apply.findViewById(R.id.et_tacc_width)).setText("100");
        ((EditText) apply.findViewById(R.id.et_tacc_height)).setText("80");
        ((EditText) apply.findViewById(R.id.et_beizhu)).setText("白底");
        click(apply, R.id.bt_confim);
        // The apply screen finishes once the server accepts the conversion, which then is the last
        // one in conversions().
        waitFor(() -> apply.isFinishing());
        SgsbServer.Conversion zb = server.conversions().get(server.conversions().size() - 1);
        assertEquals("荷花", zb.patternname);

        // Gives the conversion a quote of "20", after which it lists as 已估价 with status "2".
        server.quote(zb.zbid, "20");
        PicStoreActivity store = Robolectric.buildActivity(PicStoreActivity.class).setup().get();
        Activity mine = fromMenu(store, R.id.tv_wdzb);
        ListView list = mine.findViewById(R.id.refresh_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("已估价", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.tv_pay).performClick();
        // The pay button starts PaysActivity without asking for a result, so the plain started
        // intent is used.
        PaysActivity pays = Robolectric.buildActivity(PaysActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        click(pays, R.id.bt_pay);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Conversion orders are tagged "zb:" plus the zbid.
        assertEquals("zb:" + zb.zbid, server.orders().get(server.orders().size() - 1).what);
        assertEquals("2", zb.status); // still quoted: the order is unpaid
        // Cancelling removes the row, shows 取消转版成功 and deletes the record on the server.
        row.findViewById(R.id.tv_cancelzb).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0 && "取消转版成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!server.conversions().contains(zb));

        // Status "3" makes the conversion list as paid, which the download and selling steps need.
        SgsbServer.Conversion paid = new SgsbServer.Conversion(); // billing never pays, so the test puts in a paid one
        paid.zbid = "z" + System.nanoTime();
        paid.userid = user.getUserid();
        paid.patternname = "荷花";
        paid.width = "100";
        paid.height = "80";
        paid.status = "3";
        server.conversions().add(paid);
        // zhdname and zhdurl of paid are not assigned in this test; they are read only after
        // deliver attaches design "ZB".
        server.deliver(paid.zbid, SgsbServer.design("ZB"));
        click(mine, R.id.rl_status4);
        // The rl_status4 filter shows uploaded conversions, with the title 我的转版-已上传.
        waitFor(() -> list.getAdapter().getCount() == 1 && "我的转版-已上传".equals(text(mine, R.id.tv_title)));
        File file = new File(AppConfig.DIR_CACHE, paid.zhdname);
        file.delete();
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_download).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(file::exists);

        Activity sell = fromMenu(store, R.id.tv_cstp);
        click(sell, R.id.im_select_pic);
        // Choosing a picture on the sell screen starts NewZhuanBanActivity for a result listing
        // the user's conversions.
        ShadowActivity.IntentForResult choose = shadowOf(sell).getNextStartedActivityForResult();
        paid.status = "3"; // the picker lists paid conversions
        Activity pickZb = Robolectric.buildActivity(
                com.zenmelia.sgsb.activity.zhuanban.NewZhuanBanActivity.class, choose.intent).setup().get();
        ListView zbs = pickZb.findViewById(R.id.refresh_list_view);
        waitFor(() -> zbs.getAdapter().getCount() == 1);
        zbs.performItemClick(null, 0, 0);
        // Tapping the only row sets the picker's result, which is passed back to the sell screen
        // here.
        shadowOf(sell).receiveResult(choose.intent, shadowOf(pickZb).getResultCode(), shadowOf(pickZb).getResultIntent());
        ((EditText) sell.findViewById(R.id.et_price)).setText("9.5");
        click(sell, R.id.im_ordertype);
        // The order-type dialog may load its list later, so the wait requires both the dialog and
        // its list view.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((EditText) sell.findViewById(R.id.et_intro)).setText("荷花小样");
        click(sell, R.id.bt_confim);
        waitFor(sell::isFinishing);
        // The sold design is appended as the last pattern.
        SgsbServer.Pattern sold = server.patterns().get(server.patterns().size() - 1);
        // Compares owner, price, typeid and zhdurl in one string. The type item at index 1 is
        // expected to store typeid "2", and the sold file's url must be the delivered one.
        assertEquals(user.getUserid() + " 9.5 2 " + paid.zhdurl, sold.owner + " " + sold.price + " " + sold.typeid + " " + sold.zhdurl);
    }

    @Test
    public void helpListOpensAnEntryAndPriceStandardShows() throws Exception {
        Activity help = fromMenu(Robolectric.buildActivity(PicStoreActivity.class).setup().get(), R.id.tv_bz);
        ListView list = help.findViewById(R.id.refresh_list_view);
        // Two help entries are listed; tapping index 1 starts HelpDetailActivity with that entry.
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(help).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(com.zenmelia.sgsb.activity.about.HelpDetailActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.web_content));
        // The entry is shown through loadDataWithBaseURL, so the test reads the last data passed
        // to the WebView.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("绣花图案文件"));

        Activity price = Robolectric.buildActivity(com.zenmelia.sgsb.activity.about.GuJiaBiaoZhunActivity.class).setup().get();
        ShadowWebView priceWeb = shadowOf((android.webkit.WebView) price.findViewById(R.id.web_content));
        // The price standard loads its text later, so the test waits for the WebView's first load.
        waitFor(() -> priceWeb.getLastLoadDataWithBaseURL() != null);
        assertTrue(priceWeb.getLastLoadDataWithBaseURL().data.contains("估价标准"));
    }

    /**
     * Idles the main looper after the tap, so posted work such as a popup or a filter request has
     * run before the caller looks.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
