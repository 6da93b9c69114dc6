/*
 * Reports whether a running app process has exactly the app's package name.
 */
package com.zenmelia.sgsbmall.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    public static boolean isAppAlive(Context context ) {

        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = ManifestUtil.getPackageName(context);

        boolean isAppRunning    = false;

        List<ActivityManager.RunningAppProcessInfo> list     = activityManager.getRunningAppProcesses();

        for(int i = 0; i < list.size(); i++) {

            // An exact name match is required, so a secondary process such as "<package>:remote"
            // does not count.
            if(list.get(i).processName.equals(packageName)) {

                isAppRunning     = true;

                break;

            }

        }

        return isAppRunning;

    }

}
