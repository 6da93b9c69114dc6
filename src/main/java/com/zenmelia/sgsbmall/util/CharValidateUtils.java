/*
 * Single-character tests against fixed code-point ranges, used to check typed text.
 */
package com.zenmelia.sgsbmall.util;

public class CharValidateUtils {

    /**
     * 验证数字
     */
    public static final boolean isNumeric(char c) {
        // 48..57 are the ASCII digits '0'..'9'.
        if ((c >= 48) && (c <= 57)) {
            return true;
        }
        return false;
    }

    /**
     * 验证字母
     */
    public static final boolean isLetter(char c) {
        // 97..122 is 'a'..'z' and 65..90 is 'A'..'Z'; only ASCII letters pass.
        if (((c >= 97) && (c <= 122)) || ((c >= 65) && (c <= 90))) {
            return true;
        }
        return false;
    }

    /**
     * 匹配国字
     */
    public static final boolean isChinese(char c) {
        // 19968..40869 is U+4E00..U+9FA5, the basic CJK Unified Ideographs range; characters in
        // other CJK blocks fail.
        if ((c >= 19968) && (c <= 40869)) {
            return true;
        }
        return false;
    }

    /**
     * 匹配短横线和下划线
     */
    public static final boolean isUnderlineDash(char c) {
        if ((c == '-') || (c == '_')) {
            return true;
        }
        return false;
    }
}
