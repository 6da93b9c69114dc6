/*
 * Callback that ThirdPartApi calls with a login result, a removed authorization or a failure.
 */
package com.zenmelia.sgsbmall.thirdpart;

import java.util.HashMap;

public interface OnLoginListener {
    boolean onLogin(String platform, HashMap<String, Object> userIdInfo);

    boolean cancelAuthSuccess();

    void fail();
}
