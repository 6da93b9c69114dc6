/*
 * Collects public static final string keys named for date selection, version, screen density,
 * height and width, locale, first start, login, user and gestures values; the class holds no other
 * state or behaviour.
 */
package com.zenmelia.sgsb.finals;

public class PrefFinals {
	public static final String KEY_SELECT_DATE = "select_date";

	// 字符串
	public static final String STR_VER = "version";

	public static final String KEY_DEN = "density";
	public static final String KEY_HEIGHT = "height";

	public static final String KEY_WIDTH = "width";

	// 语言设置
	public static final String KEY_LOCALE = "locale";

	// 是否首次启动
	public static final String KEY_IS_FIRST = "isFirst";
	// 是否登陆
	public static final String KEY_LOGIN = "login";
	public static final String KEY_USER = "user";
	public static final String KEY_GESURES_KEY = "gestures_key";
}
