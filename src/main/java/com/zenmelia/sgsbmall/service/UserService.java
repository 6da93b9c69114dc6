/*
 * Keeps the logged-in user as one serialized object in shared preferences under key_userinfo, and
 * every read deserializes it again. Each update method reads the object, changes one field and
 * writes the whole object back. Each getter returns an empty string when no user is cached or the
 * field is empty. loginOut removes the push alias, clears the stored user and remembered-password
 * keys, and closes all activities.
 */
package com.zenmelia.sgsbmall.service;

import android.content.Context;
import android.text.TextUtils;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.sgsbmall.jpush.JPushService;
import com.zenmelia.sgsbmall.util.AppActivityManager;
import com.zenmelia.teamlibrary.utils.SPUtil;

public class UserService {
	/**
	 * Loads the full stored object just to test it for null, so each getter below reads
	 * preferences twice.
	 */
	public static boolean isCachedLoginUser(Context context) {
		return getLoginUser(context) != null;
	}

	public static final LoginUser getLoginUser(Context context) {
		LoginUser userInfoItem = (LoginUser) SPUtil.getObjectFromShare(context, "key_userinfo");
		return userInfoItem;
	}

	/**
	 * With no cached user, saveLoginUser still receives null, the same value loginOut writes to
	 * clear the entry. The three update methods below follow this same pattern.
	 */
	public static final void updateLoginUserBusinessType(Context context, String businessType) {
		LoginUser lastLoginUserItem = getLoginUser(context);
		if (lastLoginUserItem != null) {
			lastLoginUserItem.setBusinessType(businessType);
		}
		saveLoginUser(context, lastLoginUserItem);
	}

	public static final void updateLoginUserBusinessId(Context context, String businessId) {
		LoginUser lastLoginUserItem = getLoginUser(context);
		if (lastLoginUserItem != null) {
			lastLoginUserItem.setBusinessId(businessId);
		}
		saveLoginUser(context, lastLoginUserItem);
	}

	public static final void updateLoginUserLogo(Context context, String userLogo) {
		LoginUser lastLoginUserItem = getLoginUser(context);
		if (lastLoginUserItem != null) {
			lastLoginUserItem.setIcon(userLogo);
		}
		saveLoginUser(context, lastLoginUserItem);
	}

	public static final void updateLoginUserNiceName(Context context, String niceName) {
		LoginUser lastLoginUserItem = getLoginUser(context);
		if (lastLoginUserItem != null) {
			lastLoginUserItem.setNickname(niceName);
		}
		saveLoginUser(context, lastLoginUserItem);
	}

	/**
	 * Overwrites the whole stored object, so a stale copy saved later would undo other updates.
	 */
	public static final void saveLoginUser(Context context, LoginUser loginUser) {
		SPUtil.saveObjectToShare("key_userinfo", loginUser);
	}

	public static final void loginOut(Context context) {
		// The user is read before the key is cleared, because removing the alias needs its tid.
		LoginUser loginUser = (LoginUser) SPUtil.getObjectFromShare(context, "key_userinfo");
		if (loginUser != null) {
			JPushService.deleteAlias(context, loginUser.getTid());
		}
		SPUtil.saveObjectToShare("key_userinfo", null);
		SPUtil.saveObjectToShare("key_rem_pawd", null);
		// Runs after both keys are cleared, so any screen opened afterwards sees no cached user.
		AppActivityManager.safeCloseAllActivity();
	}

	/**
	 * Falls back to the mobile number when the nickname is empty. For example, an empty nickname
	 * with a mobile set returns the mobile.
	 */
	public static final String getUserNiceName(Context context) {
		String nickname = "";
		if (isCachedLoginUser(context)) {
			LoginUser loginUser = getLoginUser(context);
			if (TextUtils.isEmpty(loginUser.getNickname())) {
				nickname = loginUser.getMobile();
			} else {
				nickname = loginUser.getNickname();
			}
		}
		return nickname;
	}

	/**
	 * Returns the stored icon value, or an empty string when it is empty or no user is cached.
	 */
	public static final String getUserLogo(Context context) {
		String userLogo = "";
		if (isCachedLoginUser(context)) {
			LoginUser loginUser = getLoginUser(context);
			if (!TextUtils.isEmpty(loginUser.getIcon())) {
				userLogo = loginUser.getIcon();
			}
		}
		return userLogo;
	}
	
	/**
	 * Returns the stored business id, or an empty string when none is cached.
	 */
	public static final String getBusinessId(Context context) {
		String businessId = "";
		if (isCachedLoginUser(context)) {
			LoginUser loginUser = getLoginUser(context);
			if (!TextUtils.isEmpty(loginUser.getBusinessId())) {
				businessId = loginUser.getBusinessId();
			}
		}
		return businessId;
	}
	
	/**
	 * Returns the stored business type, or an empty string when none is cached.
	 */
	public static final String getBusinessType(Context context) {
		String businessType = "";
		if (isCachedLoginUser(context)) {
			LoginUser loginUser = getLoginUser(context);
			if (!TextUtils.isEmpty(loginUser.getBusinessType())) {
				businessType = loginUser.getBusinessType();
			}
		}
		return businessType;
	}
	
}
