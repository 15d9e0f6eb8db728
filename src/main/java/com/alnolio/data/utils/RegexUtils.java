package com.alnolio.data.utils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers and passwords.
 */
public class RegexUtils {

    /**
     * Simple mainland mobile check: 11 digits starting with 1.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    /**
     * 6 to 20 characters, letters and digits only.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isValidPwd(CharSequence input) {
        return input != null && PASSWORD.matcher(input).matches();
    }
}
