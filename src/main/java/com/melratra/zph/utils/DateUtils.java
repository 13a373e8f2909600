package com.melratra.zph.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with SimpleDateFormat patterns; the constants are the patterns the app and the
 * server use.
 */
public class DateUtils {

    public static final String yyyy = "yyyy";

    public static final String yyyy_MM = "yyyy-MM";

    public static final String yyyy_MM_dd = "yyyy-MM-dd";

    public static final String yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * Formats date with pattern, e.g. (a date in May 2018, yyyy_MM) gives "2018-05".
     */
    public static String convertDate2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Reads text with the pattern from and writes it with the pattern to, e.g.
     * ("2018-05-20 09:00:00", yyyy_MM_dd_HH_mm, "yyyy.MM.dd HH:mm") gives "2018.05.20 09:00";
     * anything after the part that matches from is ignored. Text that does not match from is
     * returned unchanged, and null gives "".
     */
    public static String getStringToString(String text, String from, String to) {
        if (text == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(from, Locale.getDefault()).parse(text);
            return new SimpleDateFormat(to, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return text;
        }
    }
}
