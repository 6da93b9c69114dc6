/*
 * Callback for an authorization result: platform name plus user-info map on success, or failure.
 */
package com.zenmelia.sgsbmall.thirdpart;

import java.util.HashMap;

public interface OnAuthListener {
    boolean authSuccess(String platform, HashMap<String, Object> userIdInfo);

    void fail();
}
