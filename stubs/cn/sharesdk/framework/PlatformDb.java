package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's stored authorisation of a platform (not served). Nothing is ever
 * authorised here, so it stays empty.
 */
public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    public String getUserId() {
        return values.get("userID");
    }

    public String get(String key) {
        return values.get(key);
    }
}
