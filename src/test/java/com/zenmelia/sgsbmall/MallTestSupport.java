package com.zenmelia.sgsbmall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.stubs.mallserver.MallServer;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.concurrent.Callable;

import rx.Observable;

/** Test support: the mall stand-in in-process, a signed-in user, and waiting on the main looper. */
public final class MallTestSupport {
    public static final String BUYER = "13800000001";
    public static final String BUYER_PWD = "buyer123";
    public static final String MERCHANT = "13800000002";
    public static final String MERCHANT_PWD = "seller123";

    private MallTestSupport() {
    }

    /** Starts the stand-in fresh from its seed and signs in as LoginPresenter does on success. */
    public static LoginUser signIn(String mobile, String password) {
        MallServer.stop();
        return logIn(mobile, password);
    }

    /** Signs in on the running stand-in, keeping what earlier steps of the test left there. */
    public static LoginUser logIn(String mobile, String password) {
        MallServer.start();
        LoginUser user = await(HttpMethods.getInstance().login(mobile, password, "test-imei"));
        SPUtil.saveObjectToShare("key_userinfo", user);
        SPUtil.saveObjectToShare("key_tid", user.getTid());
        HttpMethods.setBaseParms(user.getToken(), user.getTid());
        return user;
    }

    /** Idles the main looper (where the app's replies arrive) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
            assertTrue("condition not met in time", condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Subscribes as the app does and waits for the single result. */
    public static <T> T await(Observable<T> observable) {
        final Object[] result = new Object[2];
        observable.subscribe(new DefaultSubscriber<T>() {
            @Override public void onNext(T t) { result[0] = t; }
            @Override public void onError(Throwable e) { result[1] = e; }
            @Override public void onCompleted() { result[1] = Boolean.TRUE; }
        });
        waitFor(() -> result[1] != null);
        if (result[1] instanceof Throwable) {
            throw new AssertionError((Throwable) result[1]);
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }
}
