package com.alnolio.data.support;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Length filter where each character matching mRegEx counts as two and every other character
 * counts as one.
 */
public class NameLengthFilter implements InputFilter {
    private int MAX_LEN;
    private String mRegEx = "[\\u4e00-\\u9fa5]";


    public NameLengthFilter(int maxLen) {
        this.MAX_LEN = maxLen;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String kept = dest.toString().substring(0, dstart) + dest.toString().substring(dend);
        int destLen = kept.length() + getChineseCount(kept);
        int sourceLen = source.toString().length() + getChineseCount(source.toString());
        // The whole incoming source is dropped, not truncated, when the total would pass MAX_LEN.
        // dest is counted without the span being replaced. Example: MAX_LEN 10, dest
        // "ab中" = 4, source "中文" = 4, total 8 is accepted.
        if (destLen + sourceLen > MAX_LEN) {
            return "";
        }
        return source;
    }

    /**
     * 获取字符串中包含中文的个数
     */
    private int getChineseCount(String value) {
        int count = 0;
        Pattern pattern = Pattern
                .compile(mRegEx);
        Matcher matcher = pattern.matcher(value);

        while (matcher.find()) {
            // The pattern has no groups, so groupCount() is 0 and each match adds exactly one.
            for (int i = 0; i <= matcher.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }
}
