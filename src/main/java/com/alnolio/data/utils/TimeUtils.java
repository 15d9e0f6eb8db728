package com.alnolio.data.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for lists and players. Timestamps passed to the "time" methods may be in seconds or
 * in milliseconds (servers send both): values below SECONDS_LIMIT are read as seconds. Durations
 * are in seconds unless the method says milliseconds.
 */
public class TimeUtils {

    /**
     * 10^11: as milliseconds that is early 1973, as seconds far in the future, so no real
     * timestamp is ambiguous.
     */
    private static final long SECONDS_LIMIT = 100000000000L;

    private TimeUtils() {
    }

    private static long toMillis(long time) {
        return Math.abs(time) < SECONDS_LIMIT ? time * 1000L : time;
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A timestamp (seconds or milliseconds) in the given SimpleDateFormat pattern.
     */
    public static String getFormatTime(long time, String pattern) {
        return format(toMillis(time), pattern);
    }

    /**
     * A millisecond timestamp in the given SimpleDateFormat pattern.
     */
    public static String getFormatTimeMilli(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * One Calendar field (e.g. Calendar.YEAR) of a timestamp in seconds or milliseconds.
     */
    public static int getFormatField(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(time));
        return calendar.get(field);
    }

    /**
     * "HH:mm" of a timestamp.
     */
    public static String getHourMinStr(long time) {
        return format(toMillis(time), "HH:mm");
    }

    /**
     * "yyyy-MM-dd" of a timestamp.
     */
    public static String getYearMonthDayStr(long time) {
        return format(toMillis(time), "yyyy-MM-dd");
    }

    /**
     * Chat message time: "HH:mm" today, "MM-dd HH:mm" earlier this year, "yyyy-MM-dd HH:mm"
     * otherwise.
     */
    public static String getChatTimeStr(long time) {
        long millis = toMillis(time);
        Calendar now = Calendar.getInstance();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) != when.get(Calendar.YEAR)) {
            return format(millis, "yyyy-MM-dd HH:mm");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != when.get(Calendar.DAY_OF_YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "HH:mm");
    }

    /**
     * Whole minutes of a duration in seconds, e.g. 150 gives "2".
     */
    public static String getMinStr(long seconds) {
        return String.valueOf(Math.max(seconds, 0) / 60);
    }

    /**
     * Hours of a duration in seconds with one decimal, e.g. 5400 gives "1.5".
     */
    public static String getHourStr(long seconds) {
        return String.format(Locale.CHINA, "%.1f", Math.max(seconds, 0) / 3600d);
    }

    /**
     * A duration in seconds as a label: "45秒" under a minute, "12分钟" from a minute up.
     */
    public static String getMinTimeStr(long seconds) {
        if (seconds < 60) {
            return Math.max(seconds, 0) + "秒";
        }
        return seconds / 60 + "分钟";
    }

    /**
     * Elapsed seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String getLiveTime(int seconds) {
        int value = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", value / 3600, value % 3600 / 60, value % 60);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String secToTime(int seconds) {
        int value = Math.max(seconds, 0);
        if (value >= 3600) {
            return getLiveTime(value);
        }
        return String.format(Locale.CHINA, "%02d:%02d", value / 60, value % 60);
    }

    /**
     * Seconds as words, e.g. 125 gives "2分5秒" and 40 gives "40秒".
     */
    public static String secToTime2(int seconds) {
        int value = Math.max(seconds, 0);
        if (value < 60) {
            return value + "秒";
        }
        int minutes = value / 60;
        int rest = value % 60;
        return rest == 0 ? minutes + "分钟" : minutes + "分" + rest + "秒";
    }

    /**
     * Milliseconds as "mm:ss" (minutes may pass 59), e.g. 125000 gives "02:05".
     */
    public static String getMinSecond(long millis) {
        return formattedTimeToMS(Math.max(millis, 0) / 1000);
    }

    /**
     * Milliseconds of a song as "mm:ss", or "H:mm:ss" from one hour up.
     */
    public static String formatMusicTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Player seconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String formattedTime(long seconds) {
        long value = Math.max(seconds, 0);
        if (value >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", value / 3600, value % 3600 / 60, value % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", value / 60, value % 60);
    }

    /**
     * Seconds as "mm:ss" without an hour part, e.g. 3725 gives "62:05".
     */
    public static String formattedTimeToMS(long seconds) {
        long value = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d", value / 60, value % 60);
    }

    /**
     * Seconds left until the end of today, for entries that should live for the rest of the day.
     */
    public static int getSaveTIme() {
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return (int) Math.max(1, (end.getTimeInMillis() - now.getTimeInMillis()) / 1000 + 1);
    }
}
