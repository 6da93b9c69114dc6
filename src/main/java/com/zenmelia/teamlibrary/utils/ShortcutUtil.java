/*
 * Static helper whose createShortCut has an empty body, so calls do nothing.
 */
package com.zenmelia.teamlibrary.utils;

import android.app.Activity;

public class ShortcutUtil {

	public static void createShortCut(Activity act, int icon, int appname) {
	}


}
