package com.alnolio.data.utils;

import java.math.BigDecimal;

/**
 * String helpers for display texts: null replacement, blank checks, file names in paths and
 * emoji filtering.
 */
public class StringUtils {

    /**
     * Longest text a comment or chat message may have, counted in chars.
     */
    public static final int MAX_INPUT_LENGTH = 500;

    /**
     * Shown by null2DefaultStr(String) in place of a missing value.
     */
    public static final String DEFAULT_STR = "--";

    private static final String TARGET_WORD = "teacherId=";

    private StringUtils() {
    }

    /**
     * null and the text "null" (as some servers send it) both become "".
     */
    public static String null2EmptyStr(String str) {
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * Only null becomes "", every other value is returned as it is.
     */
    public static String null2Length0(String str) {
        return str == null ? "" : str;
    }

    public static String null2DefaultStr(String str) {
        return null2DefaultStr(str, DEFAULT_STR);
    }

    /**
     * An empty or whitespace-only value is replaced too, so the label never shows blank.
     */
    public static String null2DefaultStr(String str, String defaultStr) {
        return isSpace(str) ? defaultStr : str;
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isSpace(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0, len = str.length(); i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the text fits into MAX_INPUT_LENGTH chars. Callers check for empty input first.
     */
    public static boolean isValid(String str) {
        return str != null && str.length() <= MAX_INPUT_LENGTH;
    }

    /**
     * The file name after the last '/', e.g. "/a/b/report.pdf" gives "report.pdf".
     */
    public static String parseName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }

    /**
     * The extension after the last '.', in lower case and without a query part, e.g.
     * "report.PDF?x=1" gives "pdf". "" when there is none.
     */
    public static String parseFormat(String name) {
        if (name == null) {
            return "";
        }
        String str = name;
        int query = str.indexOf('?');
        if (query >= 0) {
            str = str.substring(0, query);
        }
        int dot = str.lastIndexOf('.');
        if (dot < 0 || dot == str.length() - 1 || dot < str.lastIndexOf('/')) {
            return "";
        }
        return str.substring(dot + 1).toLowerCase();
    }

    /**
     * Drops trailing zeros: 5.0 gives "5", 12.50 gives "12.5".
     */
    public static String doubleToString(double value) {
        String str = new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        return "-0".equals(str) ? "0" : str;
    }

    /**
     * Puts word as the value of the url's teacherId parameter, replacing a value already there or
     * appending the parameter. A null url is returned as null.
     */
    public static String replaceTargetWord(String url, String word) {
        if (url == null) {
            return null;
        }
        String value = null2Length0(word);
        int start = url.indexOf(TARGET_WORD);
        if (start >= 0 && (start == 0 || url.charAt(start - 1) == '?' || url.charAt(start - 1) == '&')) {
            int valueStart = start + TARGET_WORD.length();
            int end = valueStart;
            while (end < url.length() && url.charAt(end) != '&' && url.charAt(end) != '#') {
                end++;
            }
            return url.substring(0, valueStart) + value + url.substring(end);
        }
        String fragment = "";
        String base = url;
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            base = url.substring(0, hash);
        }
        String separator = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + separator + TARGET_WORD + value + fragment;
    }

    /**
     * True when the text holds at least one emoji or other symbol outside the basic planes that an
     * input field should not take.
     */
    public static boolean isEmojiCharacter(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * The text with every emoji code point removed.
     */
    public static String removeEmoji(CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF        // pictographs, emoticons, flags
                || codePoint >= 0x2600 && codePoint <= 0x27BF      // miscellaneous symbols, dingbats
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF      // arrows and stars
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F      // variation selectors
                || codePoint == 0x200D                             // zero-width joiner
                || codePoint == 0x20E3                             // keycap
                || codePoint >= 0xE0020 && codePoint <= 0xE007F;   // tag characters
    }
}
