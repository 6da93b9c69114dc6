/*
 * Runs a third-party login through ShareSDK and delivers the outcome to an OnLoginListener on the
 * main thread. Callers set the platform name and the listener first, then call login. login
 * removes any stored authorization and requests the user's profile. The SDK callbacks wrap each
 * outcome in a Message, and the main-looper Handler routes it to handleMessage. cancelAuth uses
 * the same platform lookup but only removes a stored account. The application context saved by
 * login or cancelAuth is the one handleMessage uses for toasts.
 */
package com.zenmelia.sgsbmall.thirdpart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.zenmelia.sgsbmall.R;

import java.util.HashMap;

/**
 * 第三方登录：拉起第三方平台获取用户信息，结果切回主线程回调给 OnLoginListener
 */
public class ThirdPartApi implements Handler.Callback {
    public static final String TAG = "ThirdPartApi";
    /**
     * Message codes for handleMessage; arg2 carries the SDK action and obj carries the payload for
     * each outcome.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Set by login or cancelAuth before any SDK callback can post a message; handleMessage needs
     * it for toasts.
     */
    private Context context;

    private Handler handler;
    private OnLoginListener loginListener;
    private String platform;

    public ThirdPartApi() {
        // Bound to the main looper with this object as the callback, so SDK results from any
        // thread reach handleMessage on the UI thread, where toasts and view work are allowed.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener login) {
        this.loginListener = login;
    }


    public void login(Context context) {
        // The application context is kept instead of the caller's, so holding it after login does
        // not keep an activity alive.
        this.context = context.getApplicationContext();
        // A missing name or an unknown platform calls fail() right away on the caller's thread,
        // not through the handler, so loginListener must already be set.
        if (platform == null) {
            Log.e(TAG, "platform null");
            loginListener.fail();
            return;
        }
        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) {
            Log.e(TAG, "plat null");
            loginListener.fail();
            return;
        }
        // Removing a stored authorization first makes each login ask the user again instead of
        // reusing cached credentials.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
            Log.e(TAG, "isAuthValid");
        }
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                // Only the user-info action started by showUser is forwarded; callbacks for other
                // actions are ignored.
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_COMPLETE;
                    msg.arg2 = action;
                    // The platform name and the SDK result map travel together as an Object[];
                    // handleMessage unpacks them by index 0 and 1.
                    msg.obj = new Object[]{plat.getName(), res};
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_ERROR;
                    msg.arg2 = action;
                    msg.obj = t;
                    handler.sendMessage(msg);
                }
                t.printStackTrace();
            }

            @Override
            public void onCancel(Platform plat, int action) {
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_CANCEL;
                    msg.arg2 = action;
                    msg.obj = plat;
                    handler.sendMessage(msg);
                }
            }
        });
        // With a null account this requests the current user's profile, which starts
        // authorization; the result arrives later through the listener set above.
        plat.showUser(null);


    }
    /**
     * Looks up the platform the same way login does, then removes a stored authorization.
     * cancelAuthSuccess is called only when a valid one existed; otherwise nothing is reported.
     */
    public void cancelAuth(Context context) {
        this.context = context.getApplicationContext();
        if (platform == null) {
            Log.e(TAG, "platform null");
            loginListener.fail();
            return;
        }
        Platform plat = ShareSDK.getPlatform(platform);
        if (plat == null) {
            Log.e(TAG, "plat null");
            loginListener.fail();
            return;
        }
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
            Log.e(TAG, "isAuthValid");
            loginListener.cancelAuthSuccess();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                // A user cancel shows the cancel toast and is still reported to the listener as
                // fail().
                Toast.makeText(context, context.getString(R.string.cancel), Toast.LENGTH_SHORT).show();
                loginListener.fail();
                break;
            case MSG_AUTH_ERROR:
                loginListener.fail();
                Throwable t = (Throwable) msg.obj;
                String text = t.getMessage();
                // An error without message text shows the install-client hint string; otherwise
                // the exception's own message is shown.
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(context, R.string.install_weixin_client, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
                break;
            case MSG_AUTH_COMPLETE:
                Object[] objs = (Object[]) msg.obj;
                String plat = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // This is the only place loginListener is null-checked; both branches end by
                // returning false, so the listener's answer changes nothing here.
                if ((loginListener != null) && loginListener.onLogin(plat, res)) {
                    return false;
                }
                break;
        }
        return false;
    }
}
