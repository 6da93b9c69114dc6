package com.zenmelia.util;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on decimal strings (no double rounding errors); null or "" counts as 0.
 */
public class CalculateUtils {

    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2)).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
