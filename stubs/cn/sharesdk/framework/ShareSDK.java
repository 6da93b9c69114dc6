package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's platform registry (not served). Every name gives a platform that is not
 * available on this build.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
