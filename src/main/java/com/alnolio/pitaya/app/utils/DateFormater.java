/*
 * Formats a playback position or length, given in milliseconds, as clock text, and adds an hour
 * field only when one is needed.
 */
package com.alnolio.pitaya.app.utils;

import java.util.Locale;

/**
 * 播放时长的显示
 */
public class DateFormater {

    private DateFormater() {
    }

    /**
     * 毫秒数显示为 "mm:ss", 一小时及以上显示为 "HH:mm:ss"; 负数按 0 处理
     */
    public static String format(long millis) {
        // Truncates to whole seconds: 3,725,000 ms gives 01:02:05, and 59,999 ms gives 00:59.
        long totalSeconds = Math.max(0, millis) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
