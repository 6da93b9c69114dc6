/*
 * Checks phone number validation and the filters attached to text inputs, running under
 * Robolectric with a bare Application so that a real EditText can apply the filters. The phone
 * checks are static calls. The filter test builds its own EditText, so no state crosses between
 * the tests.
 */
package com.zenmelia.sgsbmall.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneAndEmojiInputTest {

    @Test
    public void phoneIsAMobileNumberOrAFixedLine() {
        // Eleven digits starting with 13 pass, while a 12 prefix or only ten digits fail.
        assertTrue(PhoneUtil.isValid("13800138000"));
        assertFalse(PhoneUtil.isValid("12800138000"));
        assertFalse(PhoneUtil.isValid("1380013800"));
        assertFalse(PhoneUtil.isValid(null));
        // A fixed line passes with or without a dash after the area code, and an eleven-digit
        // mobile number is not taken as a fixed line.
        assertTrue(PhoneUtil.isValidFixedLineTelephone("010-62345678"));
        assertTrue(PhoneUtil.isValidFixedLineTelephone("05718765432"));
        assertFalse(PhoneUtil.isValidFixedLineTelephone("13800138000"));
    }

    @Test
    public void inputFiltersDropEmojiBeforeTheLengthLimit() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Filters are applied when setText runs, so the stored text is already the filtered value.
        editText.setFilters(InputFilterFactory.getInputFilters(6));
        editText.setText("a\uD83D\uDE00b\u2600\uFE0Fc\u4f60\u597d\uff01x");
        assertEquals("abc\u4f60\u597d\uff01", editText.getText().toString());
    }
}
