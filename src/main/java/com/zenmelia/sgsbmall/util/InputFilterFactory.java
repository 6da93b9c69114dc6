/*
 * Builds EditText filter chains: two emoji filters, then a length cap.
 */
package com.zenmelia.sgsbmall.util;

import android.text.InputFilter;

public class InputFilterFactory {
    public final static InputFilter[] getInputFilters(int maxLength) {
        // Filters run in array order, so the length cap sees text that already passed both emoji
        // filters.
        InputFilter[] filters = {new EmojiFilter(), new EmojiExcludeFilter(), new InputFilter.LengthFilter(maxLength)};
        return filters;
    }

    public final static InputFilter[] getInputFilters() {
        // The no-argument version caps input at 50 characters.
        InputFilter[] filters = {new EmojiFilter(), new EmojiExcludeFilter(), new InputFilter.LengthFilter(50)};
        return filters;
    }
}
