/*
 * Checks the decimal-string helpers of CalculateUtils and StringUtils: exact sums and products,
 * null and empty inputs, and yuan formatting with two decimals.
 */
package com.zenmelia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyTest {

    @Test
    public void sumsAreExactAndShownWithTwoDecimals() {
        // 0.1 + 0.2 in doubles would show 0.30000000000000004.
        assertEquals("0.3", CalculateUtils.add("0.1", "0.2"));
        assertEquals("5.50", CalculateUtils.add(null, CalculateUtils.multiply("2", "2.75")));
        assertEquals("¥12.50", StringUtils.formatCNY(CalculateUtils.add("12.49", "0.01")));
        // 3.455 is expected to round up to ¥3.46, so the formatting has to round half up on the
        // decimal text.
        assertEquals("¥3.46", StringUtils.formatCNY("3.455"));
        assertEquals("¥0.00", StringUtils.formatCNY(""));
        assertEquals("12.50", StringUtils.roundTwo("12.5"));
    }
}
