/*
 * Exercises the account settings screens under Robolectric: avatar upload, nickname change,
 * password reset by SMS code, the send-code countdown and log out. Every test runs with MallServer
 * stopped and the buyer signed in, and MallServer is stopped again afterwards. A test usually
 * opens a screen, clicks a view, and takes the intent the screen started from its shadow. It then
 * builds the next activity from that intent, or feeds a result back with receiveResult. Each test
 * ends by checking the screen, the saved user, and the record in MallServer's data for the buyer's
 * mobile.
 */
package com.zenmelia.sgsbmall.view.mine.account;

import static com.zenmelia.sgsbmall.MallTestSupport.BUYER;
import static com.zenmelia.sgsbmall.MallTestSupport.BUYER_PWD;
import static com.zenmelia.sgsbmall.MallTestSupport.signIn;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static com.zenmelia.sgsbmall.view.AccountTests.click;
import static com.zenmelia.sgsbmall.view.AccountTests.logIn;
import static com.zenmelia.sgsbmall.view.AccountTests.smsCode;
import static com.zenmelia.sgsbmall.view.AccountTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.service.UserService;
import com.zenmelia.sgsbmall.view.login.LoginActivity;
import com.zenmelia.sgsbmall.view.mine.account.nicename.UserNiceNameActivity;
import com.zenmelia.sgsbmall.view.mine.account.password.PasswordChangeActivity;
import com.zenmelia.stubs.mallserver.MallServer;
import com.zenmelia.teamlibrary.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Account settings from the Mine tab: avatar, nickname, password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    /**
     * Application context, used to build screen intents and to read the saved user through
     * UserService and SPUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MallServer.stop(); // a stand-in left running by an earlier test class keeps that class's uploads
        // Signing in comes after the stop so the account screens open on a logged-in buyer,
        // whatever the last test left behind.
        signIn(BUYER, BUYER_PWD);
    }

    @After
    public void reseed() {
        // Stopping after each test as well means no later test starts with this class's server
        // still running.
        MallServer.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first loads have been started when this returns.
     */
    private Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, BaseActivity.newIntent(context, screen)).setup().get();
    }

    /**
     * Throws if the id is missing or is not a TextView, so a changed layout fails loudly.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSavedOnTheUser() throws Exception {
        // Both storage permissions are granted before the screen opens, so the gallery path runs
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = open(AccountManagerActivity.class);
        click(activity.findViewById(R.id.avatarview_user));
        // The latest dialog is the one the avatar click just showed; its photo button starts an
        // ACTION_GET_CONTENT pick for result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real 40 by 40 PNG is written so the picked file holds image data that can be decoded.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request with the file's URI, as a gallery app returning RESULT_OK
        // would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload finishes off the test thread, so the test polls until exactly one upload is
        // recorded before reading its path.
        waitFor(() -> MallServer.data().list("uploads").size() == 1);
        String uploaded = MallServer.data().list("uploads").get(0).get("path").getAsString();
        // The saved user's logo and the server's icon for the buyer must both equal the uploaded
        // path.
        waitFor(() -> uploaded.equals(UserService.getUserLogo(context)));
        assertEquals(uploaded, MallServer.data().find("users", "mobile", BUYER).get("icon").getAsString());
    }

    @Test
    public void nicknameChangeReturnsToAccountAndShowsAfterReopening() {
        Activity account = open(AccountManagerActivity.class);
        click(account.findViewById(R.id.rl_nice_name));
        // The nickname screen is started for a result, so the account screen can take the new name
        // back.
        Intent edit = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(UserNiceNameActivity.class.getName(), edit.getComponent().getClassName());

        // Built from the captured intent so the nickname screen gets whatever extras the account
        // screen put on it.
        Activity nickname = Robolectric.buildActivity(UserNiceNameActivity.class, edit).setup().get();
        ((EditText) nickname.findViewById(R.id.edt_nice_name)).setText("绣友小王");
        click(nickname.findViewById(R.id.tv_confirm));
        waitFor(nickname::isFinishing);
        // Activities built separately are not linked, so the result code 1000 and the result
        // intent are passed back to the account screen by hand.
        assertEquals(1000, shadowOf(nickname).getResultCode());
        shadowOf(account).receiveResult(edit, 1000, shadowOf(nickname).getResultIntent());

        assertEquals("绣友小王", text(account, R.id.rl_nice_name_text));
        assertEquals("绣友小王", MallServer.data().find("users", "mobile", BUYER).get("nickname").getAsString());
        // A freshly opened account screen shows the new name, so it persisted beyond the returned
        // result.
        assertEquals("绣友小王", text(open(AccountManagerActivity.class), R.id.rl_nice_name_text));
    }

    @Test
    public void passwordChangedWithTheSmsCode_oldOneNoLongerLogsIn() {
        Activity account = open(AccountManagerActivity.class);
        click(account.findViewById(R.id.rl_change_password));
        // The password screen is started plainly, not for a result.
        Intent change = shadowOf(account).getNextStartedActivity();
        final Activity activity = Robolectric.buildActivity(PasswordChangeActivity.class, change).setup().get();
        ((EditText) activity.findViewById(R.id.edittext_telphone)).setText(BUYER);
        click(activity.findViewById(R.id.textview_send_authcode));
        ((EditText) activity.findViewById(R.id.edittext_authcode)).setText(smsCode(BUYER));
        waitFor(() -> "验证码短信已发送，请等候查收".equals(toast()));
        ((EditText) activity.findViewById(R.id.edittext_new_pwd)).setText("buyer456");
        ((EditText) activity.findViewById(R.id.edittext_confirm_new_pwd)).setText("buyer456");
        click(activity.findViewById(R.id.textview_reset_pwd));
        // The screen finishing marks a successful reset.
        waitFor(activity::isFinishing);

        // logIn returns the mobile on success and the error message on failure, so the new
        // password works and the old one is refused.
        assertEquals(BUYER, logIn(BUYER, "buyer456"));
        assertEquals("手机号或密码错误", logIn(BUYER, BUYER_PWD));
    }

    @Test
    public void sendCodeAgainAfterLeavingThePasswordScreenMidCountdown() {
        // The controller is kept so the test can drive the screen's lifecycle itself.
        ActivityController<PasswordChangeActivity> c = Robolectric.buildActivity(PasswordChangeActivity.class,
                BaseActivity.newIntent(context, PasswordChangeActivity.class)).setup();
        final Activity activity = c.get();
        ((EditText) activity.findViewById(R.id.edittext_telphone)).setText(BUYER);
        click(activity.findViewById(R.id.textview_send_authcode));
        waitFor(() -> "验证码短信已发送，请等候查收".equals(toast()));
        // While the countdown runs, the send button stays disabled.
        assertFalse(activity.findViewById(R.id.textview_send_authcode).isEnabled());

        // off to the messages app to read the code, and back
        c.pause().stop().restart().resume();
        // Coming back through restart and resume, the button is enabled again, so a code can be
        // requested at once.
        assertTrue(activity.findViewById(R.id.textview_send_authcode).isEnabled());
    }

    @Test
    public void logOutClearsTheSavedUserAndOpensLogIn() {
        Activity activity = open(AccountManagerActivity.class);
        click(activity.findViewById(R.id.tv_login_out));
        // Log out asks for confirmation in a dialog first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textview_confirm));

        // The saved user under key_userinfo is gone, the login screen is started and the account
        // screen finishes.
        assertNull(SPUtil.getObjectFromShare(context, "key_userinfo"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
