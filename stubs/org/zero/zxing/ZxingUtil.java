package org.zero.zxing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Stand-in for the QR-code scanner helper (camera device; not served). decode starts a scan for
 * a result with the action SCAN. Whatever answers it (a scanner app, or a test in the camera's
 * place) returns RESULT_OK with the int extra "code" (1 when a code was read) and the string
 * extra "content" (the text read), which is how the app reads the result.
 */
public class ZxingUtil {

    public static final String ACTION_SCAN = "org.zero.zxing.SCAN";

    private static final ZxingUtil INSTANCE = new ZxingUtil();

    public static ZxingUtil getInstance() {
        return INSTANCE;
    }

    public void decode(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的扫码程序", Toast.LENGTH_SHORT).show();
        }
    }
}
