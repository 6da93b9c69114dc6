package com.zenmelia.sgsbmall.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the emoji symbols of the basic plane (arrows, dingbats, weather and other pictographs,
 * their variation selector and joiner) and any surrogate left alone.
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(source.charAt(i + 1))) {
                kept.append(c).append(source.charAt(++i));
            } else if (isEmojiChar(c)) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        // null keeps the input as typed.
        return dropped ? kept.toString() : null;
    }

    private static boolean isEmojiChar(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2190 && c <= 0x21FF)
                || (c >= 0x2300 && c <= 0x23FF)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || c == 0x20E3 || c == 0xFE0F;
    }
}
