package com.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps emoji out of the text sent to the server: getString escapes each character outside the
 * Basic Multilingual Plane (four bytes in UTF-8, as most emoji are) as an HTML hex entity, e.g.
 * U+1F600 becomes "&#x1F600;", and getEmoji turns those entities back into characters for
 * display.
 */
public class EmoojiUtils {

    /**
     * Only entities for code points above U+FFFF are decoded, which is exactly what getString
     * writes.
     */
    private static final Pattern ENTITY = Pattern.compile("&#x([0-9A-Fa-f]{5,6});");

    private EmoojiUtils() {
    }

    /**
     * Escapes characters outside the Basic Multilingual Plane for sending; other text is kept.
     */
    public static String getString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isSupplementaryCodePoint(codePoint)) {
                sb.append("&#x").append(Integer.toHexString(codePoint).toUpperCase()).append(';');
            } else {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    /**
     * Turns the entities written by getString back into the characters they stand for.
     */
    public static String getEmoji(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ENTITY.matcher(text);
        StringBuffer sb = new StringBuffer(text.length());
        while (matcher.find()) {
            int codePoint = Integer.parseInt(matcher.group(1), 16);
            String replacement = Character.isValidCodePoint(codePoint)
                    ? new String(Character.toChars(codePoint)) : matcher.group();
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
