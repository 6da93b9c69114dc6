package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service (not served). There is no push server here: init connects
 * to nothing and no message ever arrives.
 */
public class JPushInterface {

    public static void init(Context context) {
    }

    /** No push server: the alias is kept nowhere. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
