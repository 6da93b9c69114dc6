/*
 * Walks the forgot-password flow on one screen against MallServer: the phone, its masked form, the
 * SMS code, the new password, and then which password logs in. The server is started inside the
 * test and stopped after it, so the changed password stays with this test. Destroying the screen
 * must also halt the send button's countdown label.
 */
package com.zenmelia.sgsbmall.view.forgetpwd;

import static com.zenmelia.sgsbmall.view.AccountTests.click;
import static com.zenmelia.sgsbmall.view.AccountTests.logIn;
import static com.zenmelia.sgsbmall.view.AccountTests.smsCode;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.stubs.mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Forgot password: the phone, then the SMS code and a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    /**
     * The account whose password is reset; the screen shows it as 138*****000, the first three and
     * last three digits with five stars between.
     */
    static final String PHONE = "13800000003";

    /**
     * Stops the server this test started, after the test ends, whether it passed or failed.
     */
    @After
    public void reseed() {
        MallServer.stop();
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        MallServer.start();
        final ActivityController<ForgetPwdActivity> screen = Robolectric.buildActivity(ForgetPwdActivity.class,
                ForgetPwdActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup();
        final Activity activity = screen.get();
        ((EditText) activity.findViewById(R.id.edittext_mobile)).setText(PHONE);
        click(activity.findViewById(R.id.textview_next_step));
        // The masked number is read only once textview_mobile exists, which happens after the
        // next-step click has been handled.
        waitFor(() -> activity.findViewById(R.id.textview_mobile) != null);
        assertEquals("138*****000", ((TextView) activity.findViewById(R.id.textview_mobile)).getText().toString());

        // After the send, smsCode reads back the code issued for this phone; the progress dialog
        // closing is the sign that the send is done.
        click(activity.findViewById(R.id.textview_send_authcode));
        ((EditText) activity.findViewById(R.id.edittext_authcode)).setText(smsCode(PHONE));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.edittext_new_pwd)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.edittext_confirm_new_pwd)).setText("newpass1");
        click(activity.findViewById(R.id.textview_reset_pwd));
        // Finishing marks a completed reset; the two logins below depend on it.
        waitFor(activity::isFinishing);
        // leaving the step stops its code countdown: the send label ticks no more
        TextView send = (TextView) activity.findViewById(R.id.textview_send_authcode);
        // The label's text is taken before destroy and read again after three seconds of
        // main-looper time; unchanged text means no countdown tick ran on the destroyed screen.
        screen.pause().stop().destroy();
        String left = send.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, send.getText().toString());

        // logIn returns the account's phone on success and the server's message on failure, as
        // these two checks read it.
        assertEquals(PHONE, logIn(PHONE, "newpass1"));
        assertEquals("手机号或密码错误", logIn(PHONE, "studio123"));
    }
}
