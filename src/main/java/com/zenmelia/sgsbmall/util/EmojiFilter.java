package com.zenmelia.sgsbmall.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drops emoji that lie outside the basic plane (surrogate pairs: faces, objects, flags...).
 */
public class EmojiFilter implements InputFilter {

    private static final Pattern EMOJI = Pattern.compile("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udd00-\\ud83e\\udfff]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = EMOJI.matcher(source.subSequence(start, end));
        if (!matcher.find()) {
            // null keeps the input as typed.
            return null;
        }
        return matcher.replaceAll("");
    }
}
