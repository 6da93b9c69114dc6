/*
 * Checks an ID card number by its length only.
 */
package com.zenmelia.sgsbmall.util;

import android.text.TextUtils;

public class IdCardUtil {

    public static final boolean isValidIdCard(String idcard){
        boolean isValid = false;
        // Null or empty fails. After that, only lengths 15 and 18 pass; characters and check
        // digits are not examined.
        if(!TextUtils.isEmpty(idcard)){
            int length = idcard.length();
            if(length == 15){
                isValid = true;
            }else if(length == 18){
                isValid = true;
            }
        }
        return isValid;
    }
}
