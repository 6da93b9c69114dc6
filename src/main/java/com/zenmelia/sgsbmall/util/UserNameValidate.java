/*
 * Accepts a user name only if it is non-empty and every character passes one of CharValidateUtils'
 * isLetter, isChinese, isNumeric or isUnderlineDash checks; the first character that passes none
 * makes it invalid.
 */
package com.zenmelia.sgsbmall.util;

import android.text.TextUtils;

/**
 * User Name Validate
 */
public class UserNameValidate {

    public static final boolean isValid(String name) {
        // Both null and "" are rejected here.
        if (TextUtils.isEmpty(name)){
            return false;
        }
        char[] chars = name.toCharArray();
        for (char c : chars) {
            if (CharValidateUtils.isLetter(c)
                    || CharValidateUtils.isChinese(c)
                    || CharValidateUtils.isNumeric(c)
                    || CharValidateUtils.isUnderlineDash(c)) {
                continue;
            }
            return false;
        }
        return true;
    }
}
