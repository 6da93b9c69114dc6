/*
 * Runs app-wide startup after the parent application's onCreate. It installs multidex and stores
 * the device brand in a static field. It then sets the HTTP base URL and restores a saved session,
 * then initialises the push SDK and the share SDK and registers with the WX API. The HTTP setup
 * runs before the SDK setup.
 */
package com.zenmelia.sgsbmall;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.teamlibrary.utils.SPUtil;

public class MallApplication extends ZenmeLiaApplication {
    public static String name;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // name holds the device brand and can be read statically by any class.
        name = android.os.Build.BRAND;
        initHttpUrl();
        initJPush();

        initShareSdk();
        registWxAppId();
    }

    private void initJPush() {
        JPushInterface.init(this);
    }

    /**
     * The key and secret come from manifest meta-data. Any exception, including a null metaData
     * bundle when none is declared, falls back to the literal values in the catch.
     */
    private void initShareSdk() {
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            String key = ai.metaData.getString("SHARESDK_KEY");
            String appSecret = ai.metaData.getString("SHARESDK_APPSECRET");
            MobSDK.init(this, key, appSecret);
        } catch (Exception e) {
            String key = "YOUR_SHARESDK_KEY";
            String appSecret = "YOUR_SHARESDK_APPSECRET";
            MobSDK.init(this, key, appSecret);
            e.printStackTrace();
        }
    }


    /**
     * Any exception from creating or registering the API is only printed, so startup continues.
     */
    private void registWxAppId() {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取要请求服务器的 新的URL
     */
    private void initHttpUrl() {
        String baseUrl;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            baseUrl = ai.metaData.getString("API_HOST");
            HttpMethods.setBaseUrl(baseUrl);
        } catch (Exception e) {
            HttpMethods.setBaseUrl(HttpMethods.BASE_URL);
        }
        // When a user was saved under "key_userinfo", its token and tid go into static HttpMethods
        // fields so later requests carry them. Otherwise those fields are left unchanged.
        LoginUser memberUser = (LoginUser) SPUtil.getObjectFromShare("key_userinfo");
        if (memberUser != null) {
            HttpMethods.TOKEN = memberUser.getToken();
            HttpMethods.CONSUMER_ID = memberUser.getTid();
        }
    }
}
