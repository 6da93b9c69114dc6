package com.zenmelia.sgsbmall.view.signup;

import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static com.zenmelia.sgsbmall.view.AccountTests.click;
import static com.zenmelia.sgsbmall.view.AccountTests.logIn;
import static com.zenmelia.sgsbmall.view.AccountTests.smsCode;
import static com.zenmelia.sgsbmall.view.AccountTests.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.view.webview.WebViewAgreementActivity;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;

/** Sign up with an SMS code and a password; the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private static final String NEW_PHONE = "13900000077";
    private Activity activity;

    @Before
    public void setUp() {
        MallServer.start();
        activity = Robolectric.buildActivity(SignUpActivity.class,
                SignUpActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @AfterClass
    public static void reseed() {
        MallServer.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Phone, code sent by the server, agreement ticked, next: the password step shows. */
    private void verify(String phone, String code) {
        type(R.id.edittext_mobile, phone);
        click(activity.findViewById(R.id.textview_send_authcode));
        String sent = smsCode(phone);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(R.id.edittext_authcode, code == null ? sent : code);
        ((CheckBox) activity.findViewById(R.id.checkbox_agree)).setChecked(true);
        click(activity.findViewById(R.id.textview_next_step));
        type(R.id.edittext_pwd, "stitch66");
        type(R.id.edittext_confirm_pwd, "stitch66");
        click(activity.findViewById(R.id.button_signup));
    }

    @Test
    public void newAccountSignsUpAndCanLogIn() {
        verify(NEW_PHONE, null);
        waitFor(activity::isFinishing);
        assertEquals("注册成功，请登录", toast());
        assertEquals(NEW_PHONE, logIn(NEW_PHONE, "stitch66"));
    }

    @Test
    public void takenPhoneAndWrongCodeShowTheServersMessage() {
        type(R.id.edittext_mobile, "13800000001");
        click(activity.findViewById(R.id.textview_send_authcode));
        waitFor(() -> "该手机号已注册".equals(toast()));

        String phone = "13900000088";
        verify(phone, "abc");
        waitFor(() -> "验证码不正确".equals(toast()));
        assertTrue(!activity.isFinishing() && MallServer.data().find("users", "mobile", phone) == null);
    }

    @Test
    public void agreementLinkOpensTheAgreement() throws Exception {
        click(activity.findViewById(R.id.textview_protocol_name));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewAgreementActivity.class.getName(), intent.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(WebViewAgreementActivity.class, intent).setup().get();
        assertEquals("织艺坊用户服务协议", ((TextView) page.findViewById(R.id.toolbar_common_title)).getText().toString());
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview_protocol)).getLastLoadedUrl();
        assertEquals("file:///android_asset/protocol.html", url);
        try (InputStream in = page.getAssets().open("protocol.html")) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("织艺坊用户服务协议"));
        }
    }
}
