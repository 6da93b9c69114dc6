/*
 * Gathers string key constants and two integer codes, 555 and 554, so callers share one
 * definition.
 */
package com.zenmelia.teamlibrary.finals;

public interface ProjectConstant {

    String KEY_LOCALE = "key_locale";

    String KEY_TID = "key_tid";

    String KEY_USERINFO = "key_userinfo";
    String KEY_USERINFOS = "key_userinfos";

    String KEY_IS_FIRST = "key_is_first";

    String KEY_CAN_MSG_SEND = "key_msgsend";
    int MERCHANTHOME_KEY = 555;

    int MERCHANTHOME_SET_KEY = 554;

}
