package com.melratra.zph.utils;

import java.util.regex.Pattern;

/**
 * Format checks for user input; null never passes.
 */
public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits starting 13-19.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Landline: optional area code 0 + 2-3 digits (with an optional hyphen), a 7-8 digit number
     * not starting with 0, optional extension "-" + 1-4 digits, e.g. 010-12345678, 05711234567.
     */
    private static final Pattern LANDLINE = Pattern.compile("(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,4})?");

    /**
     * 6 to 12 letters and digits with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,12}");

    private static final Pattern EMAIL = Pattern.compile("[\\w.%+-]+@[A-Za-z\\d-]+(\\.[A-Za-z\\d-]+)*\\.[A-Za-z]{2,}");

    private RegexUtils() {
    }

    public static boolean checkMobile(String mobile) {
        return matches(MOBILE, mobile);
    }

    /**
     * Mobile or landline number.
     */
    public static boolean checkPhone1(String phone) {
        return matches(MOBILE, phone) || matches(LANDLINE, phone);
    }

    public static boolean checkPassword(String password) {
        return matches(PASSWORD, password);
    }

    public static boolean checkEmail(String email) {
        return matches(EMAIL, email);
    }

    private static boolean matches(Pattern pattern, String s) {
        return s != null && pattern.matcher(s).matches();
    }
}
