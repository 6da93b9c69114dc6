/*
 * Checks the plain input validators by feeding each one values just inside and just outside what
 * it accepts: user names, single-character classes at their range edges, and ID card numbers.
 * Every check is a static call, so the tests share no state and can run in any order.
 */
package com.zenmelia.sgsbmall.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputValidatorsTest {

    @Test
    public void userNameTakesLettersDigitsChineseDashAndUnderscoreOnly() {
        // One name mixes upper and lower case, an underscore, a dash, a digit and a Chinese
        // character, so a single pass covers every allowed class.
        assertTrue(UserNameValidate.isValid("Ann_b-9\u7ee3"));
        // A space, an @ and non-ASCII letters outside the Chinese range are each rejected, and the
        // empty string and null fail as well.
        assertFalse(UserNameValidate.isValid("ann b"));
        assertFalse(UserNameValidate.isValid("ann@b"));
        assertFalse(UserNameValidate.isValid("\u00e9t\u00e9"));
        assertFalse(UserNameValidate.isValid(""));
        assertFalse(UserNameValidate.isValid(null));
    }

    @Test
    public void charClassesStopAtTheirRangeEdges() {
        assertTrue(CharValidateUtils.isChinese('\u4e00'));
        assertTrue(CharValidateUtils.isChinese('\u9fa5'));
        assertFalse(CharValidateUtils.isChinese('\u9fa6'));
        assertTrue(CharValidateUtils.isNumeric('0') && CharValidateUtils.isNumeric('9'));
        // The characters just below '0' and just above '9' are '/' and ':', and '[' and '`' sit
        // between the upper and lower case letter blocks.
        assertFalse(CharValidateUtils.isNumeric('/') || CharValidateUtils.isNumeric(':'));
        assertFalse(CharValidateUtils.isLetter('[') || CharValidateUtils.isLetter('`'));
    }

    @Test
    public void idCardIsFifteenOrEighteenCharacters() {
        // 15 digits, and 18 characters ending in X, both pass; 16 characters fail, so length alone
        // decides here.
        assertTrue(IdCardUtil.isValidIdCard("110101800101001"));
        assertTrue(IdCardUtil.isValidIdCard("11010119800101001X"));
        assertFalse(IdCardUtil.isValidIdCard("1101011980010100"));
        assertFalse(IdCardUtil.isValidIdCard(null));
    }
}
