/*
 * Reads and writes one private preferences file. The methods without a Context reach it through
 * the ApplicationEx instance, so they need that application's onCreate to have run. Every write
 * uses commit, which writes to disk before returning.
 */
package com.zenmelia.teamlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zenmelia.teamlibrary.ApplicationEx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Shared-preference store. Objects are Java-serialised and kept as Base64 text.
 */
public class SPUtil {

    private static final String SP_NAME = "teamlibrary_share";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        return getSp(ApplicationEx.getInstance());
    }

    public static void saveObjectToShare(String key, Object object) {
        // Saving null removes the key, so a later read returns null.
        if (object == null) {
            getSp().edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // Throws for objects that are not Serializable; the exception is caught and the stored
            // value stays as it was.
            oos.writeObject(object);
            oos.close();
            getSp().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObjectFromShare(String key) {
        return getObjectFromShare(ApplicationEx.getInstance(), key);
    }

    /**
     * Takes a Context so it can run before ApplicationEx.getInstance() is set.
     */
    public static Object getObjectFromShare(Context context, String key) {
        String value = getSp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveboolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).commit();
    }

    /**
     * Defaults to true when the key was never saved.
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, true);
    }

    /**
     * Defaults to false when the key was never saved.
     */
    public static boolean getBooleanfalse(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void saveInt(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }

    public static int getInt(String key) {
        // An unsaved key reads as 0.
        return getSp().getInt(key, 0);
    }
}
