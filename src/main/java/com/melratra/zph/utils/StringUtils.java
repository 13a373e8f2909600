package com.melratra.zph.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * String helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Joins the items with separator between them, e.g. ([a, b, c], ';') gives "a;b;c"; an empty
     * list gives "".
     */
    public static String listToString(List<String> list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Escapes user text for a string that Html.fromHtml renders, so names and replies show as
     * typed; null stays null.
     */
    public static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
