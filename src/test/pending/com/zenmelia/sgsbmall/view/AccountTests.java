package com.zenmelia.sgsbmall.view;

import static com.zenmelia.sgsbmall.MallTestSupport.await;
import static com.zenmelia.sgsbmall.MallTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.stubs.mallserver.MallServer;

import org.robolectric.shadows.ShadowToast;

/** Test help for the account screens. */
public final class AccountTests {
    private AccountTests() {
    }

    /** A tap; the main looper then runs what it posted (the bindings take one tap at a time). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app's toasts are views of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textview_toast)).getText().toString();
    }

    /** Waits for the code the server sent to the phone since it started. */
    public static String smsCode(String phone) {
        waitFor(() -> MallServer.data().find("smsCodes", "mobile", phone) != null);
        return MallServer.lastSmsCode(phone);
    }

    /** Logs in with the password; the server's message when it refuses. */
    public static String logIn(String phone, String password) {
        try {
            return await(HttpMethods.getInstance().login(phone, password, "imei")).getMobile();
        } catch (AssertionError e) {
            return e.getCause().getMessage();
        }
    }
}
