/*
 * Builds a SpannableString with a foreground color on each occurrence of a keyword, through a
 * lazily created shared instance.
 */
package com.alnolio.pitaya.app.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 文字高亮(如搜索关键字标红)
 */
public class TextSpanUtil {

    /**
     * volatile lets the double-checked locking in getInstant publish a fully built instance.
     */
    private static volatile TextSpanUtil instant;

    private TextSpanUtil() {
    }

    public static TextSpanUtil getInstant() {
        if (instant == null) {
            synchronized (TextSpanUtil.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instant == null) {
                    instant = new TextSpanUtil();
                }
            }
        }
        return instant;
    }

    /**
     * 把文字中出现的每一处关键字设为指定颜色。文字为 null 时按空串处理, 关键字为空时不加颜色。
     */
    public SpannableString setColor(CharSequence text, String keyword, int color) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        String content = spannable.toString();
        int start = content.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at end, so matches never overlap: "aaa" with "aa" colors only
            // 0..2. Matching is case-sensitive.
            start = content.indexOf(keyword, end);
        }
        return spannable;
    }
}
