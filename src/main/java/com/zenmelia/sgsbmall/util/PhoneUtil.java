package com.zenmelia.sgsbmall.util;

import java.util.regex.Pattern;

public class PhoneUtil {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A fixed line: optional area code 0xx or 0xxx (with an optional dash) and 7 or 8 digits. */
    private static final Pattern FIXED_LINE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidFixedLineTelephone(String phone) {
        return phone != null && FIXED_LINE.matcher(phone.trim()).matches();
    }
}
