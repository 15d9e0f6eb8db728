/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.utils;

/**
 * Tells URL-encoded text apart.
 */
public final class UrlEncoderUtils {

    private UrlEncoderUtils() {
    }

    /**
     * True when the text holds a "%" followed by two hex digits.
     */
    public static boolean hasUrlEncoded(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i + 2 < str.length(); i++) {
            if (str.charAt(i) == '%' && isHex(str.charAt(i + 1)) && isHex(str.charAt(i + 2))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHex(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }
}
