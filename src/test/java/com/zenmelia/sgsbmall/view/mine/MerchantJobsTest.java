/*
 * Drives the merchant-side screens under Robolectric, each built from its own calling intent, and
 * checks what they wrote through row(table, key, value) on MallServer's data. Each test starts
 * with the server stopped, dialogs cleared and the merchant signed in, and the shop-application
 * tests sign in the buyer on top. Shared helpers click views in the latest dialog or popup, fake a
 * gallery pick with a written PNG file, hand a sub-form's result back to the screen that started
 * it, and turn the date picker's wheels. Checks wait on a condition rather than a fixed delay,
 * since requests answer asynchronously.
 */
package com.zenmelia.sgsbmall.view.mine;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.MERCHANT;
import static com.zenmelia.sgsbmall.MallTestSupport.MERCHANT_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zenmelia.sgsbmall.MallTestSupport;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.ScreenText;
import com.zenmelia.sgsbmall.view.mine.merchantmanager.GoodsManagerFragment;
import com.zenmelia.sgsbmall.view.business.orderdetails.BusinessOrderDetailActivity;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.EnterpriseApplyInfoItem;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.sgsbmall.view.business.order.BusinessOrderActivity;
import com.zenmelia.sgsbmall.view.mine.ApprovalReturn.ApprovalReturnActivity;
import com.zenmelia.sgsbmall.view.mine.BusinessManagement.BusinessManagementActivity;
import com.zenmelia.sgsbmall.view.mine.ShopEditors.ShopEditorsActivity;
import com.zenmelia.sgsbmall.view.mine.bindingali.BinDingAliActivity;
import com.zenmelia.sgsbmall.view.mine.resetmerchantpwd.ResetMerchantPwdActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.sgsbmall.view.mine.auditfail.AuditFailActivity;
import com.zenmelia.sgsbmall.view.mine.enterpriseapply.EnterpriseApplyActivity;
import com.zenmelia.sgsbmall.view.mine.enterpriseapplyinfo.EnterpriseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.auditing.AuditingActivity;
import com.zenmelia.sgsbmall.view.mine.personalapply.PersonalApplyActivity;
import com.zenmelia.sgsbmall.view.mine.publishgoods.PublishGoodsActivity;
import com.zenmelia.sgsbmall.view.mine.studioapply.StudioApplyActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.StudioApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfocourse.StudioCourseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoenterprise.StudioEnterpriseApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard.StudioIdcardApplyInfoActivity;
import com.zenmelia.sgsbmall.view.mine.personalapplyinfo.PersonalApplyInfoActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packageedit.PackageAddActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packagegoodssel.PackageGoodsSelActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageListActivity;
import com.zenmelia.sgsbmall.view.packagemanager.packagelist.PackageVO;
import com.zenmelia.sgsbmall.view.mine.editferight.EditFerightActivity;
import com.zenmelia.sgsbmall.view.mine.merchantcenter.MerchantCenterActivity;
import com.zenmelia.sgsbmall.view.mine.merchantmanager.MerchantManagerActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The merchant's jobs, started with the intents the app's Navigator uses, as the seeded merchant. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {

    /**
     * Runs before each test. The server is stopped and ShadowDialog cleared, so no dialog from an
     * earlier test counts as the latest, and the merchant is signed in last.
     */
    @Before
    public void signInAsMerchant() {
        // The user allows storage once, when the first picture is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MallServer.stop();
        ShadowDialog.reset();
        signIn(MERCHANT, MERCHANT_PWD);
    }

    /**
     * Looks up a row of a MallServer table by one field's value; several tests keep the returned
     * object and poll its fields while they wait.
     */
    private static JsonObject row(String table, String key, String value) {
        return MallServer.data().find(table, key, value);
    }

    private static String text(Activity a, int id) {
        // The cast also fits EditText, a TextView subclass, so the helper reads typed fields as
        // well as labels.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view in the dialog on show (after the app opened it). */
    private static void clickInDialog(int id) {
        // The app opens its dialog after the click, so the wait needs a dialog that exists and is
        // showing before the view is looked up in it; an id missing from the dialog fails with a
        // NullPointerException.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    /** The merchant's workbench of the seeded shop (store 101, a personal shop). */
    private static Activity workbench() {
        Intent intent = MerchantManagerActivity.getCallingIntent(RuntimeEnvironment.getApplication());
        // The shop id and type go in as string extras.
        intent.putExtra("store_id", "101");
        intent.putExtra("store_type", "2");
        return Robolectric.buildActivity(MerchantManagerActivity.class, intent).setup().get();
    }

    private static void openGoodsManager(Activity a) {
        a.findViewById(R.id.textview_goods_manager).performClick();
        // Waits both for the goods list to exist and for its two rows, the count the shelf tests
        // below start from.
        waitFor(() -> a.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
    }

    /** Lays out a list the app filled and returns its row at the position. */
    private static View row(RecyclerView list, int position) {
        // laidOut lays the list out first so findViewByPosition can find the row; a position that
        // is not laid out gives null.
        return ScreenText.laidOut(list).getLayoutManager().findViewByPosition(position);
    }

    /** In the photo sheet the app opened: "from the album", and the gallery hands back a picture. */
    private static void pickPicture(Activity a) throws Exception {
        // Taps the sheet's album button, then takes the intent it started for a result.
        clickInDialog(R.id.button_photo);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // A 40 by 40 PNG of one solid colour is written to the cache directory and handed back to
        // the screen as a file URI, as if the gallery had picked it.
        File picture = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Clearing dialogs here makes the next clickInDialog wait for a newly opened dialog
        // instead of finding this finished sheet.
        ShadowDialog.reset();
    }

    @Test
    public void applyAsPersonalMerchantUntilUnderReview() throws Exception {
        // The application tests run as the buyer, signed in on top of the merchant from setUp.
        signIn(BUYER, BUYER_PWD);
        final Activity apply = Robolectric.buildActivity(PersonalApplyActivity.class,
                PersonalApplyActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) apply.findViewById(R.id.edittext_store_name)).setText("小绣的绣品店");
        ((EditText) apply.findViewById(R.id.edittext_store_description)).setText("手工苏绣小件");
        apply.findViewById(R.id.textview_set_up).performClick();
        // The form screen is started for a result, so its intent comes from the for-result queue
        // and the activity is built from it by hand.
        Intent next = shadowOf(apply).getNextStartedActivityForResult().intent;
        final Activity info = Robolectric.buildActivity(PersonalApplyInfoActivity.class, next).setup().get();
        // The store name typed on the first screen is carried over to the form.
        assertEquals("小绣的绣品店", text(info, R.id.textview_store_name));
        ((EditText) info.findViewById(R.id.edittext_username)).setText("王小绣");
        ((EditText) info.findViewById(R.id.edittext_identity_card)).setText("11010519491231002X");
        ((EditText) info.findViewById(R.id.edittext_phone)).setText(BUYER);
        // Each of the three ID pictures opens the photo sheet and receives its own picked file.
        for (int id : new int[]{R.id.imageview_idcard_front, R.id.imageview_idcard_back, R.id.imageview_idcard_hand}) {
            info.findViewById(id).performClick();
            pickPicture(info);
        }
        info.findViewById(R.id.textview_submit).performClick();
        waitFor(info::isFinishing);
        // After submitting, the form finishes and starts the under-review screen, which is then
        // built so its text can be read.
        Intent auditing = shadowOf(info).getNextStartedActivity();
        assertEquals(AuditingActivity.class.getName(), auditing.getComponent().getClassName());
        String underReview = ScreenText.of(Robolectric.buildActivity(AuditingActivity.class, auditing).setup().get());
        assertTrue(underReview, underReview.contains("正在审核") && underReview.contains("确定"));
        // The stored fields hold the name that was typed and a non-empty holdIcon, so a picture
        // path was saved with the application.
        JsonObject fields = row("applications", "consumerId", "1").getAsJsonObject("fields");
        assertEquals("王小绣", fields.get("realName").getAsString());
        assertNotEquals("", fields.get("holdIcon").getAsString());
    }

    @Test
    public void applyAsEnterpriseUntilUnderReview() throws Exception {
        signIn(BUYER, BUYER_PWD);
        final Activity apply = Robolectric.buildActivity(EnterpriseApplyActivity.class,
                EnterpriseApplyActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) apply.findViewById(R.id.edittext_store_name)).setText("锦绣纺织旗舰店");
        ((EditText) apply.findViewById(R.id.edittext_store_description)).setText("绣线与面料");
        apply.findViewById(R.id.textview_set_up).performClick();
        // The enterprise form, like the personal one, is started for a result.
        final Activity info = Robolectric.buildActivity(EnterpriseApplyInfoActivity.class,
                shadowOf(apply).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) info.findViewById(R.id.edittext_username)).setText("王小绣");
        ((EditText) info.findViewById(R.id.edittext_phone)).setText(BUYER);
        ((EditText) info.findViewById(R.id.edt_legal_person_name)).setText("李锦");
        ((EditText) info.findViewById(R.id.edt_company_name)).setText("苏州锦绣纺织有限公司");
        ((EditText) info.findViewById(R.id.edt_company_tel)).setText("13900000009");
        ((EditText) info.findViewById(R.id.edt_company_address)).setText("苏州市工业园区1号");
        ((EditText) info.findViewById(R.id.edt_social_credit_code)).setText("91320500MA1XXXXX0X");
        // One picture is picked for this form, and licenseIcon must then be stored non-empty.
        info.findViewById(R.id.iv_business_license).performClick();
        pickPicture(info);
        info.findViewById(R.id.textview_submit).performClick();
        waitFor(info::isFinishing);
        assertEquals(AuditingActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        JsonObject fields = row("applications", "consumerId", "1").getAsJsonObject("fields");
        assertEquals("苏州锦绣纺织有限公司", fields.get("companyName").getAsString());
        assertNotEquals("", fields.get("licenseIcon").getAsString());
    }

    /** Opens the sub-form the info screen started, lets it fill in, and hands its result back. */
    private static void subForm(Activity info, Class<? extends Activity> type, SubFormFill fill) throws Exception {
        // Takes the next intent started for a result, so it must be called right after the click
        // that opens the sub-form.
        Intent started = shadowOf(info).getNextStartedActivityForResult().intent;
        Activity sub = Robolectric.buildActivity(type, started).setup().get();
        fill.fill(sub);
        // The sub-form finishes after filling, and its result intent goes back to the info screen
        // with RESULT_OK, as the system would deliver it.
        waitFor(sub::isFinishing);
        shadowOf(info).receiveResult(started, Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    /**
     * Lets a fill lambda throw, since pickPicture throws Exception.
     */
    private interface SubFormFill {
        void fill(Activity sub) throws Exception;
    }

    @Test
    public void applyAsFabricStudioUntilUnderReview() throws Exception {
        signIn(BUYER, BUYER_PWD);
        final Activity apply = Robolectric.buildActivity(StudioApplyActivity.class,
                StudioApplyActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) apply.findViewById(R.id.edittext_store_name)).setText("小绣布艺工作室");
        apply.findViewById(R.id.textview_set_up).performClick();
        // This info screen is started plainly, not for a result, so it is taken from the plain
        // started queue.
        final Activity info = Robolectric.buildActivity(StudioApplyInfoActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        ((EditText) info.findViewById(R.id.edittext_username)).setText("王小绣");
        ((EditText) info.findViewById(R.id.edittext_phone)).setText(BUYER);
        ((EditText) info.findViewById(R.id.edt_studio_address)).setText("苏州市绣娘路2号");
        ((EditText) info.findViewById(R.id.edt_course_intro)).setText("布艺入门课");
        ((EditText) info.findViewById(R.id.edt_studio_intro)).setText("手工布艺教学");
        info.findViewById(R.id.tv_course_pic_go).performClick();
        subForm(info, StudioCourseApplyInfoActivity.class, sub -> {
            // The first slot of the course picture list opens the photo sheet.
            row((RecyclerView) sub.findViewById(R.id.recyclerview), 0).findViewById(R.id.imageview_item).performClick();
            pickPicture(sub);
            sub.findViewById(R.id.tv_save).performClick();
        });
        // Idling lets the info screen act on the returned result before the next sub-form is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.tv_idcard_pic_go).performClick();
        subForm(info, StudioIdcardApplyInfoActivity.class, sub -> {
            ((EditText) sub.findViewById(R.id.edittext_identity_card)).setText("11010519491231002X");
            for (int id : new int[]{R.id.imageview_idcard_front, R.id.imageview_idcard_back, R.id.imageview_idcard_hand}) {
                // Each idle lets work posted by the previous pick run before the next picture is
                // tapped.
                shadowOf(Looper.getMainLooper()).idle();
                sub.findViewById(id).performClick();
                pickPicture(sub);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sub.findViewById(R.id.textview_submit).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.tv_enterprise_pic_go).performClick();
        subForm(info, StudioEnterpriseApplyInfoActivity.class, sub -> {
            ((EditText) sub.findViewById(R.id.edt_legal_person_name)).setText("王小绣");
            ((EditText) sub.findViewById(R.id.edt_company_name)).setText("苏州小绣布艺有限公司");
            ((EditText) sub.findViewById(R.id.edt_company_tel)).setText("13900000009");
            ((EditText) sub.findViewById(R.id.edt_company_address)).setText("苏州市绣娘路2号");
            ((EditText) sub.findViewById(R.id.edt_social_credit_code)).setText("91320500MA1XXXXX0X");
            sub.findViewById(R.id.iv_business_license).performClick();
            pickPicture(sub);
            shadowOf(Looper.getMainLooper()).idle();
            sub.findViewById(R.id.textview_submit).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The whole application is submitted only after all three sub-forms have handed their
        // results back.
        info.findViewById(R.id.textview_submit).performClick();
        waitFor(info::isFinishing);
        assertEquals(AuditingActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        JsonObject fields = row("applications", "consumerId", "1").getAsJsonObject("fields");
        assertEquals("王小绣", fields.get("realName").getAsString());
    }

    /**
     * The platform turns down the buyer's latest application; the stand-in's answer on its state
     * opens the fail screen, whose 修改 starts the form to send again (returned).
     */
    private static Intent reopenRejected() {
        // Needs at least one stored application; with none, the lookup of the last one throws
        // IndexOutOfBoundsException.
        List<JsonObject> applications = MallServer.data().list("applications");
        // auditStatus 2 and auditComment on the newest row are what the fail screen then reads
        // back.
        applications.get(applications.size() - 1).addProperty("auditStatus", 2);
        applications.get(applications.size() - 1).addProperty("auditComment", "身份证照片不清晰");
        // The state is fetched with the app's own HttpMethods call and awaited, then passed to the
        // fail screen as its item extra.
        StoreAuditResult result = MallTestSupport.await(HttpMethods.getInstance().checkBusinessStateByCustomerId(""));
        Intent intent = AuditFailActivity.getCallingIntent(RuntimeEnvironment.getApplication()).putExtra("item", result);
        final Activity fail = Robolectric.buildActivity(AuditFailActivity.class, intent).setup().get();
        // The reason is shown after the 失败原因： prefix.
        assertEquals("失败原因：身份证照片不清晰", text(fail, R.id.tv_fail));
        fail.findViewById(R.id.tv_edit).performClick();
        waitFor(fail::isFinishing);
        // The fail screen finishes on edit; the intent it started opens the matching form again
        // and is returned to the caller.
        return shadowOf(fail).getNextStartedActivity();
    }

    @Test
    public void rejectedApplicationIsEditedAndSentAgain() {
        signIn(BUYER, BUYER_PWD);
        // A turned-down personal application reopens the personal form, filled, and is sent again.
        MallTestSupport.await(HttpMethods.getInstance().saveOrUpdateBusinessPersonal(null, "小绣的绣品店", null, "王小绣",
                "11010519491231002X", BUYER, "upload/seed/front.png", "upload/seed/back.png", "upload/seed/hold.png", "手工苏绣小件"));
        final Activity apply = Robolectric.buildActivity(PersonalApplyActivity.class, reopenRejected()).setup().get();
        // The reopened form is filled from the filed application.
        assertEquals("小绣的绣品店", text(apply, R.id.edittext_store_name));
        apply.findViewById(R.id.textview_set_up).performClick();
        final Activity info = Robolectric.buildActivity(PersonalApplyInfoActivity.class,
                shadowOf(apply).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("王小绣", text(info, R.id.edittext_username));
        ((EditText) info.findViewById(R.id.edittext_username)).setText("王绣绣");
        // Only the name was changed; everything else is sent as it was filed.
        info.findViewById(R.id.textview_submit).performClick();
        waitFor(info::isFinishing);
        JsonObject application = row("applications", "consumerId", "1");
        // Sending again puts auditStatus back to 0 and stores the new name.
        assertEquals(0, application.get("auditStatus").getAsInt());
        assertEquals("王绣绣", application.getAsJsonObject("fields").get("realName").getAsString());

        // A turned-down enterprise application reopens the enterprise form, filled, and is sent
        // again with the contact number it was filed with.
        EnterpriseApplyInfoItem enterprise = new EnterpriseApplyInfoItem();
        // The enterprise application is built with setters and filed the same way; its contact
        // number differs from the buyer's phone, which is what the end of the test checks.
        enterprise.setShopName("锦绣纺织旗舰店");
        enterprise.setRealName("王小绣");
        enterprise.setContactNumber("13712345670");
        enterprise.setLegalPersonName("李锦");
        enterprise.setCompanyName("苏州锦绣纺织有限公司");
        enterprise.setCompanyPhone("0731-84561234");
        enterprise.setCompanyAddress("苏州市工业园区1号");
        enterprise.setCreditCode("91320500MA1XXXXX0X");
        enterprise.setLicenseIcon("upload/seed/license.png");
        MallTestSupport.await(HttpMethods.getInstance().saveOrUpdateBusinessEnterprise(enterprise));
        final Activity again = Robolectric.buildActivity(EnterpriseApplyActivity.class, reopenRejected()).setup().get();
        assertEquals("锦绣纺织旗舰店", text(again, R.id.edittext_store_name));
        again.findViewById(R.id.textview_set_up).performClick();
        final Activity form = Robolectric.buildActivity(EnterpriseApplyInfoActivity.class,
                shadowOf(again).getNextStartedActivityForResult().intent).setup().get();
        // The form shows the filed contact number rather than the signed-in phone.
        assertEquals("13712345670", text(form, R.id.edittext_phone));
        form.findViewById(R.id.textview_submit).performClick();
        waitFor(form::isFinishing);
        // The resent enterprise row is found by businessType "3" and must still hold that number.
        assertEquals("13712345670", row("applications", "businessType", "3").getAsJsonObject("fields").get("contactNumber").getAsString());
    }

    @Test
    public void packagesOfAGoodsAreListedAndOneIsDeleted() {
        // The value object names goods 1001 in store 101 of type 2.
        PackageVO vo = new PackageVO("1001");
        vo.setBusinessId("101");
        vo.setBusinessType("2");
        final Activity a = Robolectric.buildActivity(PackageListActivity.class,
                PackageListActivity.newIntent(RuntimeEnvironment.getApplication(), vo)).setup().get();
        final RecyclerView list = a.findViewById(R.id.recyclerview);
        // Exactly one seeded package is expected for these goods.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View item = row(list, 0);
        assertEquals("绣线+底布套餐", ((TextView) item.findViewById(R.id.tv_package_name)).getText().toString());
        // The user swipes the row open and taps its delete button.
        SwipeMenuLayout swiped = (SwipeMenuLayout) item;
        // The menu is opened from code; idling 50 ms and calling computeScroll let its scroll
        // finish, so the right menu's first button can be clicked.
        swiped.smoothOpenRightMenu(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        swiped.computeScroll();
        ViewGroup menu = item.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        // The delete asks for confirmation in a dialog.
        clickInDialog(R.id.textview_confirm);
        JsonObject combo = row("combos", "tid", "8501");
        // The wait reads the stored row fetched before the wait begins, until its status becomes
        // 2.
        waitFor(() -> combo.get("status").getAsInt() == 2);
    }

    @Test
    public void packageIsCreatedFromPickedGoods() {
        PackageVO vo = new PackageVO("1001");
        vo.setBusinessId("101");
        vo.setBusinessType("2");
        final Activity add = Robolectric.buildActivity(PackageAddActivity.class,
                PackageAddActivity.newIntent(RuntimeEnvironment.getApplication(), vo)).setup().get();
        final RecyclerView attributes = add.findViewById(R.id.recyclerview_attribute);
        // The attribute list is filled by a request, so both an adapter and at least one row are
        // waited for.
        waitFor(() -> attributes.getAdapter() != null && attributes.getAdapter().getItemCount() > 0);
        // The two attribute rows come in the seeded order.
        assertEquals("颜色：红色系", ((TextView) row(attributes, 0).findViewById(R.id.tv_goods_master_attribute)).getText().toString());
        assertEquals("颜色：蓝色系", ((TextView) row(attributes, 1).findViewById(R.id.tv_goods_master_attribute)).getText().toString());
        row(attributes, 0).findViewById(R.id.ck_goods_master_attribute).performClick();
        add.findViewById(R.id.tv_add_package).performClick();
        // Adding goods opens the selection screen for a result; it is built from that intent.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        final Activity sel = Robolectric.buildActivity(PackageGoodsSelActivity.class, pick).setup().get();
        final RecyclerView goods = sel.findViewById(R.id.recyclerview_package_goods);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        row(goods, 0).findViewById(R.id.tv_goods_property_sel).performClick();
        // The property choice appears as a popup window, found through the application's shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // In the popup, the first attribute's first value tag is tapped, then the choice is
        // confirmed.
        ViewGroup tags = row((RecyclerView) sheet.findViewById(R.id.recyclerview_attribute), 0).findViewById(R.id.tagflowlayout_attribute_value);
        tags.getChildAt(0).performClick();
        sheet.findViewById(R.id.textview_confirm).performClick();
        // The selection screen's result goes back to the add screen with RESULT_OK.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        ((EditText) add.findViewById(R.id.edt_package_name)).setText("绣线配绷架套餐");
        ((EditText) add.findViewById(R.id.edt_package_price)).setText("49.90");
        // Idling lets work posted after the returned goods and the typed fields run before submit.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_package_submit).performClick();
        // The new package is waited for by its name in the combos table.
        waitFor(() -> row("combos", "packageName", "绣线配绷架套餐") != null);
        final Activity list = Robolectric.buildActivity(PackageListActivity.class,
                PackageListActivity.newIntent(RuntimeEnvironment.getApplication(), vo)).setup().get();
        final RecyclerView packages = list.findViewById(R.id.recyclerview);
        // A freshly built list shows two packages: the seeded one and the new one.
        waitFor(() -> packages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void shopOrdersToShipAreListed() {
        Intent intent = BusinessOrderActivity.getCallingIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("store_id", "101");
        // The status extra picks the to-ship orders.
        intent.putExtra("status", Constants.ORDER_BUSINESS_STATUS_DAIFAHUO);
        intent.putExtra("store_type", "2");
        final Activity a = Robolectric.buildActivity(BusinessOrderActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.recyclerview_suborder) != null
                && ((RecyclerView) a.findViewById(R.id.recyclerview_suborder)).getAdapter().getItemCount() == 1);
        View order = row((RecyclerView) a.findViewById(R.id.recyclerview_suborder), 0);
        // The single row's number text contains the seeded order's number.
        assertEquals(true, ((TextView) order.findViewById(R.id.tv_orderno_item)).getText().toString().contains("D202611210001"));
    }

    @Test
    public void buyersReturnRequestsAreListed() {
        // The screen is given the stored LoginUser, read from key_userinfo.
        final Activity a = Robolectric.buildActivity(BusinessManagementActivity.class,
                BusinessManagementActivity.BusinessManagementreturn(RuntimeEnvironment.getApplication(),
                        (LoginUser) SPUtil.getObjectFromShare("key_userinfo"))).setup().get();
        final RecyclerView list = a.findViewById(R.id.business_mangement_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View refund = row(list, 0);
        assertEquals("苏绣入门课程", ((TextView) refund.findViewById(R.id.business_mangement_content)).getText().toString());
    }

    @Test
    public void merchantPasswordIsResetBySms() {
        final Activity a = Robolectric.buildActivity(ResetMerchantPwdActivity.class,
                ResetMerchantPwdActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) a.findViewById(R.id.edittext_mobile)).setText(MERCHANT);
        a.findViewById(R.id.textview_send_authcode).performClick();
        // The code has come when the app closes its progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) a.findViewById(R.id.edittext_authcode)).setText(MallServer.lastSmsCode(MERCHANT));
        ((EditText) a.findViewById(R.id.edittext_new_pwd)).setText("seller456");
        ((EditText) a.findViewById(R.id.edittext_confirm_new_pwd)).setText("seller456");
        // The code typed above is the one MallServer last issued for the merchant's phone.
        a.findViewById(R.id.textview_reset_pwd).performClick();
        waitFor(a::isFinishing);
        // The new password is then used to log in through MallTestSupport.
        MallTestSupport.logIn(MERCHANT, "seller456");
    }

    @Test
    public void leavingDuringTheSmsCountdownIsSafe() {
        ActivityController<ResetMerchantPwdActivity> c = Robolectric.buildActivity(ResetMerchantPwdActivity.class,
                ResetMerchantPwdActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup();
        ((EditText) c.get().findViewById(R.id.edittext_mobile)).setText(MERCHANT);
        c.get().findViewById(R.id.textview_send_authcode).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The screen is destroyed while the countdown runs; the test passes if three seconds of
        // ticks afterwards throw nothing.
        c.pause().stop().destroy();
        // the 60 s countdown would go on ticking into the closed screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void alipayPayoutAccountIsBound() {
        final Activity a = Robolectric.buildActivity(BinDingAliActivity.class,
                BinDingAliActivity.getBinDingAliActivityIntent(RuntimeEnvironment.getApplication(), 2, 1, "")).setup().get();
        ((EditText) a.findViewById(R.id.edittext_bin_name)).setText("seller@alipay.example");
        ((EditText) a.findViewById(R.id.edittext_bin_password)).setText("wrong-pwd");
        a.findViewById(R.id.textview_sign_bin_but).performClick();
        // A wrong login password shows a toast and leaves the store's alipay field as seeded.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录密码错误", ScreenText.toast());
        assertEquals("", row("stores", "businessId", "101").get("alipay").getAsString());
        ((EditText) a.findViewById(R.id.edittext_bin_password)).setText(MERCHANT_PWD);
        // With the merchant's own password the binding goes through, the screen finishes and the
        // account is stored.
        a.findViewById(R.id.textview_sign_bin_but).performClick();
        waitFor(a::isFinishing);
        assertEquals("seller@alipay.example", row("stores", "businessId", "101").get("alipay").getAsString());
    }

    @Test
    public void shopIsRenamedInTheShopEditor() {
        final Activity a = Robolectric.buildActivity(ShopEditorsActivity.class,
                ShopEditorsActivity.ShopEditorsActivityreturn(RuntimeEnvironment.getApplication())).setup().get();
        // The new name is typed only after the current name has loaded into the field.
        waitFor(() -> "绣坊小铺".equals(text(a, R.id.shop_text)));
        ((EditText) a.findViewById(R.id.shop_text)).setText("绣坊小铺新店");
        a.findViewById(R.id.tv_right_text).performClick();
        waitFor(a::isFinishing);
        assertEquals("绣坊小铺新店", row("stores", "businessId", "101").get("shopName").getAsString());
    }

    /** In the date picker the app opened: turns the year, month and day wheels and confirms. */
    private static void pickDate(int year, int month, int day) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Collects every view of the dialog depth-first and takes its first three NumberPickers in
        // that order as year, month and day; fewer than three would throw
        // IndexOutOfBoundsException.
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // Every TextView reading 确定 is clicked, which confirms the picker.
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Clearing dialogs lets the next pickDate wait for the next picker rather than this one.
        ShadowDialog.reset();
    }

    /**
     * Adds the view itself, then its descendants depth-first, each parent before its children.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void revenueOfADateRangeIsShown() {
        final Activity a = workbench();
        a.findViewById(R.id.textview_earnings_manager).performClick();
        waitFor(() -> a.findViewById(R.id.start_rel) != null);
        // The range start is picked first, then its end; the income field must then show 259.70.
        a.findViewById(R.id.start_rel).performClick();
        pickDate(2026, 11, 1);
        a.findViewById(R.id.stop_rel).performClick();
        pickDate(2026, 11, 30);
        waitFor(() -> "259.70".equals(text(a, R.id.revenue_income)));
    }

    /** Ticks the first entry of the category list the app popped up after the given one. */
    private static PopupWindow pickFirstCategory(PopupWindow previous) {
        // previous is the popup from the last call, or null; the wait needs a showing popup other
        // than it, since the latest popup may still be that earlier one.
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != previous && p.isShowing();
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first row's checkbox is ticked; the popup is returned so the next call can tell a
        // new popup from it.
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerview_category);
        row(list, 0).findViewById(R.id.checkbox_category).performClick();
        return popup;
    }

    @Test
    public void publishAGoodsItemWithImages() throws Exception {
        final Activity a = Robolectric.buildActivity(PublishGoodsActivity.class,
                PublishGoodsActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The screen lists what its category request has brought so far: reopen until it is in.
        waitFor(() -> {
            // Each try opens the category popup; an empty list is dismissed so the next try opens
            // a fresh one, and a filled one is left showing for pickFirstCategory(null).
            a.findViewById(R.id.edittext_first_classify).performClick();
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView list = p.getContentView().findViewById(R.id.recyclerview_category);
            if (list.getAdapter().getItemCount() > 0) return true;
            p.dismiss();
            return false;
        });
        PopupWindow first = pickFirstCategory(null);
        a.findViewById(R.id.edittext_second_classify).performClick();
        // Passing first makes the wait skip the first-level popup that may still be the latest.
        pickFirstCategory(first);
        ((EditText) a.findViewById(R.id.edittext_product_name)).setText("手绣杯垫 四件套");
        ((EditText) a.findViewById(R.id.edittext_product_price)).setText("29.90");
        ((EditText) a.findViewById(R.id.edittext_product_stock)).setText("50");
        ((EditText) a.findViewById(R.id.edittext_product_attributes)).setText("尺寸：10x10cm");
        ((EditText) a.findViewById(R.id.edittext_product_intro)).setText("手工绣制的棉麻杯垫");
        // The list image, the first main-image slot and the first detail-image slot each get a
        // picked picture.
        a.findViewById(R.id.imageview_product_listimage).performClick();
        pickPicture(a);
        row((RecyclerView) a.findViewById(R.id.recyclerview_main_images), 0).performClick();
        pickPicture(a);
        row((RecyclerView) a.findViewById(R.id.recyclerview_detail_images), 0).performClick();
        pickPicture(a);
        a.findViewById(R.id.button_submit_putaway).performClick();
        waitFor(() -> row("goods", "goodsName", "手绣杯垫 四件套") != null);
        JsonObject goods = row("goods", "goodsName", "手绣杯垫 四件套");
        assertEquals("101", goods.get("businessId").getAsString());
        // The new goods belongs to shop 101 and has releaseStatus 1, the value the shelf test
        // below sees after putting goods back.
        assertEquals(1, goods.get("releaseStatus").getAsInt());
    }

    @Test
    public void workbenchShowsShopHeaderAndOrderCounts() {
        final Activity a = workbench();
        waitFor(() -> "绣坊小铺".equals(text(a, R.id.textview_shopname)));
        // The counts are waited for after the name; the to-confirm count is read once to-ship
        // shows 1.
        waitFor(() -> "1".equals(text(a, R.id.textview_daifahuo_count)));
        assertEquals("2", text(a, R.id.textview_daiqueren_count));
        // Each count stands under its caption, and every shortcut names itself.
        String screen = ScreenText.of(a);
        // Caption and count are joined by a newline in the screen text, so each pair is matched as
        // one string.
        for (String words : new String[]{"退货管理", "全部订单", "待发货\n1", "待确认\n2", "已完成\n1", "商品管理", "收益管理", "商户设置", "店铺编辑"}) {
            assertTrue(screen, screen.contains(words));
        }
    }

    /** The goods list of the goods manager on show, on its tab of a status: "1" 已上架, "0" 未上架. */
    private static RecyclerView goodsTab(Activity a, String status) {
        // Looks only inside a visible GoodsManagerFragment; any other fragment adds an empty list.
        for (Fragment manager : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            for (Fragment tab : manager instanceof GoodsManagerFragment && manager.isVisible()
                    ? manager.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                // Returns the list of the child whose status argument matches, or null when none
                // does.
                if (status.equals(tab.getArguments().getString("status"))) {
                    return tab.getView().findViewById(R.id.recyclerview);
                }
            }
        }
        return null;
    }

    /** Confirms the dialog on show and waits until the app has the server's answer (its progress closes). */
    private static void confirmAndAwaitAnswer() {
        // After the confirm, the wait ends once the latest dialog, the one the app showed next, is
        // hidden.
        clickInDialog(R.id.textview_confirm);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void takeGoodsOffTheShelfAndPutItBackFromTheWorkbench() {
        final Activity a = workbench();
        openGoodsManager(a);
        // The first row on the on-shelf tab; its name is used to find the stored goods row.
        View first = row(goodsTab(a, "1"), 0);
        String name = ((TextView) first.findViewById(R.id.textview_product_name_item)).getText().toString();
        first.findViewById(R.id.imageview_product_soldout).performClick();
        confirmAndAwaitAnswer();
        JsonObject goods = row("goods", "goodsName", name);
        // Taken off the shelf, the stored goods reads releaseStatus 2.
        assertEquals(2, goods.get("releaseStatus").getAsInt());
        assertNull("no failure message", ShadowToast.getLatestToast());
        waitFor(() -> goodsTab(a, "1").getAdapter().getItemCount() == 1); // the shelf's list refreshed

        ScreenText.tap(((ViewGroup) ((ViewGroup) a.findViewById(R.id.slidingtablayout)).getChildAt(0)).getChildAt(1)); // 未上架
        waitFor(() -> goodsTab(a, "0").getAdapter().getItemCount() == 1);
        row(goodsTab(a, "0"), 0).findViewById(R.id.imageview_product_putaway).performClick();
        confirmAndAwaitAnswer();
        // The same stored goods object is checked again after it is put back.
        assertEquals(1, goods.get("releaseStatus").getAsInt());
        assertNull("no failure message", ShadowToast.getLatestToast());
        waitFor(() -> !goodsTab(a, "0").isShown()); // refreshed: nothing is off the shelf now
    }

    @Test
    public void takeGoodsOffTheShelfInABatch() {
        final Activity a = workbench();
        openGoodsManager(a);
        // Opens selection mode, where each row has a ck_select box.
        a.findViewById(R.id.textview_soldout_product).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        List<JsonObject> picked = new ArrayList<>();
        // The first two rows are ticked, and their goods rows are collected by name for the wait
        // below.
        for (int i = 0; i < 2; i++) {
            View item = row(list, i);
            picked.add(row("goods", "goodsName", ((TextView) item.findViewById(R.id.textview_product_name_item)).getText().toString()));
            item.findViewById(R.id.ck_select).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the toolbar's buttons take one click per frame
        a.findViewById(R.id.textview_soldout_all).performClick();
        clickInDialog(R.id.textview_confirm);
        // A single batch confirm must move both picked goods to releaseStatus 2.
        waitFor(() -> picked.get(0).get("releaseStatus").getAsInt() == 2 && picked.get(1).get("releaseStatus").getAsInt() == 2);
        // the selection bar's back arrow leaves selection mode
        a.findViewById(R.id.iv_left_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next click, in any test, waits for this frame
        // Leaving selection mode shows the common toolbar again and hides the selection bar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar_common).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.toolbar_common2).getVisibility());
    }

    @Test
    public void shippingFeeIsSaved() {
        Intent intent = EditFerightActivity.getCallingIntent(RuntimeEnvironment.getApplication());
        // The current freight is passed in as the screen's starting value.
        intent.putExtra("freight", "8.00");
        final Activity a = Robolectric.buildActivity(EditFerightActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.et_freight)).setText("12");
        a.findViewById(R.id.textview_save).performClick();
        waitFor(a::isFinishing);
        // The entered 12 is stored with two decimals, as 12.00.
        assertEquals("12.00", row("stores", "businessId", "101").get("freight").getAsString());
    }

    @Test
    public void newShopLogoReachesTheShopAsItsLogo() throws Exception {
        final Activity a = Robolectric.buildActivity(MerchantCenterActivity.class,
                MerchantCenterActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The logo is tapped only after the shop header has loaded.
        waitFor(() -> "绣坊小铺".equals(text(a, R.id.tv_shopname)));
        a.findViewById(R.id.iv_shoplogo).performClick();
        pickPicture(a);
        JsonObject shop = row("stores", "businessId", "101");
        // The wait ends once the logo leaves its seeded path; a non-empty path and the unchanged
        // freight of 8.00 are then checked.
        waitFor(() -> !"upload/seed/shop1.png".equals(shop.get("shopLogo").getAsString()));
        assertNotEquals("", shop.get("shopLogo").getAsString());
        assertEquals("8.00", shop.get("freight").getAsString());
    }

    @Test
    public void shipAnOrderWithALogisticsCompanyAndNumber() {
        final Activity a = Robolectric.buildActivity(BusinessOrderDetailActivity.class,
                BusinessOrderDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "7001")).setup().get();
        waitFor(() -> text(a, R.id.textview_orderno).contains("D202611210001"));
        // Tapping the company field opens a popup list of companies.
        a.findViewById(R.id.edt_logistics_company).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerview_category);
        // The first company in the popup list is chosen.
        row(companies, 0).findViewById(R.id.checkbox_category).performClick();
        ((EditText) a.findViewById(R.id.edittext_logictis_num)).setText("SF12345678");
        a.findViewById(R.id.tv_confirm_sending).performClick();
        clickInDialog(R.id.textview_confirm);
        JsonObject subOrder = row("subOrders", "subOrderId", "7001");
        // The stored sub-order reaches status 2 and holds the first company's name, the number
        // typed and the company's code.
        waitFor(() -> subOrder.get("ordersStatus").getAsInt() == 2);
        assertEquals("顺丰速运", subOrder.get("logisticsCompany").getAsString());
        assertEquals("SF12345678", subOrder.get("logisticsNumber").getAsString());
        assertEquals("SF", subOrder.get("logisticsCode").getAsString());
    }

    @Test
    public void approveABuyersReturnWithTheReturnAddress() {
        // Refund 9001 is opened here, and its stored row is read after the confirm.
        final Activity a = Robolectric.buildActivity(ApprovalReturnActivity.class,
                ApprovalReturnActivity.getReturnDetailsIntent(RuntimeEnvironment.getApplication(), 9001, "1", "99.00"))
                .setup().get();
        ((EditText) a.findViewById(R.id.approval_return_name_ed)).setText("王店主");
        ((EditText) a.findViewById(R.id.approval_return_address_ed)).setText("苏州市绣娘路1号");
        ((EditText) a.findViewById(R.id.approval_return_phone_ed)).setText("13812345678");
        a.findViewById(R.id.approval_return_button_submit).performClick();
        clickInDialog(R.id.textview_confirm);
        waitFor(a::isFinishing);
        // Approving with the return address stores refundStatus 3.
        assertEquals(3, row("refunds", "tid", "9001").get("refundStatus").getAsInt());
    }

    @Test
    public void refuseABuyersRefundWithTheReason() {
        row("refunds", "tid", "9001").addProperty("refundType", "0"); // a refund of money only
        // The second argument is "0" here, matching the refundType set just above.
        final Activity a = Robolectric.buildActivity(ApprovalReturnActivity.class,
                ApprovalReturnActivity.getReturnDetailsIntent(RuntimeEnvironment.getApplication(), 9001, "0", "99.00"))
                .setup().get();
        a.findViewById(R.id.approval_return_im).performClick();
        // The refusal choices are read from the first child of the latest dialog's content view.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 不同意退款, the first choice
        ((EditText) a.findViewById(R.id.approval_return_explain_ed)).setText("商品已使用，不符合退款条件");
        a.findViewById(R.id.approval_return_button_submit).performClick();
        waitFor(a::isFinishing);
        // Refusing stores refundStatus 2 and the typed reason as businessContent.
        assertEquals(2, row("refunds", "tid", "9001").get("refundStatus").getAsInt());
        assertEquals("商品已使用，不符合退款条件", row("refunds", "tid", "9001").get("businessContent").getAsString());
    }
}
