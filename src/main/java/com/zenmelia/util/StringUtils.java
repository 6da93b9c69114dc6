package com.zenmelia.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A money amount as shown to the buyer: "¥" and two decimals, rounded half up; null or ""
     * shows as ¥0.00.
     */
    public static String formatCNY(String amount) {
        return "¥" + roundTwo(amount);
    }

    /**
     * The amount with two decimals, rounded half up ("12.5" gives "12.50", "3.456" gives "3.46");
     * null or "" gives "0.00". Text that is no number is returned as it is.
     */
    public static String roundTwo(String amount) {
        if (amount == null || amount.trim().length() == 0) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
