package com.zenmelia.sgsbmall.view.forgetpwd;

import static com.zenmelia.sgsbmall.view.AccountTests.click;
import static com.zenmelia.sgsbmall.view.AccountTests.logIn;
import static com.zenmelia.sgsbmall.view.AccountTests.smsCode;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;

/** Forgot password: the phone, then the SMS code and a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    static final String PHONE = "13800000003";

    @After
    public void reseed() {
        MallServer.stop();
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        MallServer.start();
        final Activity activity = Robolectric.buildActivity(ForgetPwdActivity.class,
                ForgetPwdActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) activity.findViewById(R.id.edittext_mobile)).setText(PHONE);
        click(activity.findViewById(R.id.textview_next_step));
        waitFor(() -> activity.findViewById(R.id.textview_mobile) != null);
        assertEquals("138*****000", ((TextView) activity.findViewById(R.id.textview_mobile)).getText().toString());

        click(activity.findViewById(R.id.textview_send_authcode));
        ((EditText) activity.findViewById(R.id.edittext_authcode)).setText(smsCode(PHONE));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.edittext_new_pwd)).setText("newpass1");
        ((EditText) activity.findViewById(R.id.edittext_confirm_new_pwd)).setText("newpass1");
        click(activity.findViewById(R.id.textview_reset_pwd));
        waitFor(activity::isFinishing);

        assertEquals(PHONE, logIn(PHONE, "newpass1"));
        assertEquals("手机号或密码错误", logIn(PHONE, "studio123"));
    }
}
