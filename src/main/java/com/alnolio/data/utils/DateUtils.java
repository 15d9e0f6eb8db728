/*
 * Converts between epoch times, date strings and display labels. It uses fixed SimpleDateFormat
 * patterns held in static fields and shared by all calls, plus patterns built per call. The
 * getDateToString family and the day-boundary helpers take milliseconds, while
 * getAutoFormatDateString, getFormatDate and date2TimeStamp work in seconds. isToday chains
 * onIsTodayTimeParse, date2TimeStamp and the getDateToString5/9 formatters. getIsTodayFormat and
 * judgeDateIsToday round times to the minute through the shared minute pattern before they
 * compare. Most parse failures are logged and become null, an empty string, a placeholder or false
 * rather than an exception.
 */
package com.alnolio.data.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * This shared minute-precision formatter is used both for output and for parsing in
     * onIsTodayTimeParse, getIsTodayFormat and judgeDateIsToday. It uses the default locale and
     * time zone.
     */
    private static java.text.SimpleDateFormat mSf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Formats only the minute and second fields, so any hours in the time are not shown.
     */
    private static java.text.SimpleDateFormat mSf2 = new java.text.SimpleDateFormat("mm:ss");
    private static java.text.SimpleDateFormat mSf3 = new java.text.SimpleDateFormat("yyyy/MM/dd");
    private static java.text.SimpleDateFormat mSf4 = new java.text.SimpleDateFormat("MM-dd HH:mm");
    private static java.text.SimpleDateFormat mSf5 = new java.text.SimpleDateFormat("HH:mm");
    private static java.text.SimpleDateFormat mSf6 = new java.text.SimpleDateFormat("yyyy-MM-dd");
    private static java.text.SimpleDateFormat mSf7 = new java.text.SimpleDateFormat("yyyy.MM.dd");
    private static java.text.SimpleDateFormat mSf8 = new java.text.SimpleDateFormat("HH:mm:ss");
    private static java.text.SimpleDateFormat mSf9 = new java.text.SimpleDateFormat("MM月dd日 HH:mm");
    private static java.text.SimpleDateFormat mSf10 = new java.text.SimpleDateFormat("MM月dd日");
    private static java.text.SimpleDateFormat mSf11 = new java.text.SimpleDateFormat("yyyy年MM月dd日");
    private static java.text.SimpleDateFormat mSf12 = new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm");


    public static Date onIsTodayTimeParse(String dateStr) {
        Date dateTime = null;
        try {
            dateTime = mSf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public static String getDateToString2(long time) {
        Date d = new Date(time);
        return mSf2.format(d);
    }

    public static String getDateToString3(long time) {
        Date d = new Date(time);
        return mSf3.format(d);
    }

    public static String getDateToString4(long time) {
        Date d = new Date(time);
        return mSf4.format(d);
    }

    public static String getDateToString5(long time) {
        Date d = new Date(time);
        return mSf5.format(d);
    }

    public static String getDateToString(long time) {
        Date d = new Date(time);
        return mSf.format(d);
    }

    public static String getDateToString6(long time) {
        Date d = new Date(time);
        return mSf6.format(d);
    }

    public static String getDateToString7(long time) {
        Date d = new Date(time);
        return mSf7.format(d);
    }

    public static String getDateToString8(long time) {
        Date d = new Date(time);
        return mSf8.format(d);
    }

    public static String getDateToString9(long time) {
        Date d = new Date(time);
        return mSf9.format(d);
    }

    public static String getDateToString10(long time) {
        Date d = new Date(time);
        return mSf10.format(d);
    }

    public static String getDateToString11(long time) {
        Date d = new Date(time);
        return mSf11.format(d);
    }

    public static String getDateToString12(long time) {
        Date d = new Date(time);
        return mSf12.format(d);
    }

    /**
     * 秒级时间戳按formatType格式转换为字符串
     */
    public static String getAutoFormatDateString(long strTime, String formatType) {
        // Seconds are scaled to milliseconds. A new formatter is built on each call so that any
        // pattern can be passed; an invalid pattern throws IllegalArgumentException.
        Date date = new Date(strTime * 1000); // long类型转成Date类型
        return new java.text.SimpleDateFormat(formatType).format(date);
    }

    /**
     * 结束-开始时间轴
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static String getTimeMinus(long beginTime, long endTime) {
        // Example trace: begin 0 and end 3,725,000 ms give temp 3725 s. That is hour 1, leaving
        // 125 s, then minute 2 and second 5, so the result is "01:02:05". Spans of 100 hours or
        // more give three hour digits.
        long temp = (endTime - beginTime) / 1000;
        // Spans that are negative or shorter than a second come out as zero.
        if (temp <= 0)
            return "00:00:00";
        long hour = temp / 60 / 60;
        String strHour = hour >= 10 ? String.valueOf(hour) : "0" + hour;
        temp -= hour > 0 ? hour * 60 * 60 : 0;
        long minute = temp / 60;
        String strMinute = minute >= 10 ? String.valueOf(minute) : "0" + minute;
        long tenten = (temp - minute * 60) % 60;
        String strTen = tenten >= 10 ? String.valueOf(tenten) : "0" + tenten;
        StringBuilder sb = new StringBuilder();
        sb.append(strHour);
        sb.append(":");
        sb.append(strMinute);
        sb.append(":");
        sb.append(strTen);
        return sb.toString();
    }

    /**
     * Uses the same arithmetic as getTimeMinus but returns only hours and minutes; 3,725,000 ms
     * gives "01:02".
     */
    public static String getTimeMinus2(long beginTime, long endTime) {
        long temp = (endTime - beginTime) / 1000;
        if (temp <= 0)
            return "00:00";
        long hour = temp / 60 / 60;
        String strHour = hour >= 10 ? String.valueOf(hour) : "0" + hour;
        temp -= hour > 0 ? hour * 60 * 60 : 0;
        long minute = temp / 60;
        String strMinute = minute >= 10 ? String.valueOf(minute) : "0" + minute;
        long tenten = (temp - minute * 60) % 60;
        String strTen = tenten >= 10 ? String.valueOf(tenten) : "0" + tenten;
        StringBuilder sb = new StringBuilder();
        sb.append(strHour);
        sb.append(":");
        sb.append(strMinute);
        return sb.toString();
    }

    /**
     * 秒级时间戳转换为相对时间描述
     */
    public static String getFormatDate(long date) {

        try {

            final long minute = 1000 * 60;// 一分钟的毫秒数
            final long hour = 1000 * 60 * 60;// 一小时的毫秒数
            long now = System.currentTimeMillis();

            // diff is negative for future timestamps, so in the same year they take the first
            // branch.
            long diff = now - date * 1000;
            Calendar cal = Calendar.getInstance();
            Calendar when = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // Both calendars use the default zone. The day-of-year branches run only within one
            // calendar year, so a December time viewed in January skips them and gets the full
            // yyyy-MM-dd date.
            when.setTimeInMillis(date * 1000);
            // 判断是否同一年
            if (cal.get(Calendar.YEAR) == when.get(Calendar.YEAR)) {
                // 时间差
                if (diff < minute) {
                    return "刚刚";
                }
                if (diff < hour) {
                    // Example: a diff of 150,000 ms gives 150000 / 60000 = 2 minutes.
                    return diff / minute + "分钟前";
                }
                // Calendar.DAY_OF_YEAR
                // Field number for get and set indicating the day of the year

                if (cal.get(Calendar.DAY_OF_YEAR) - when.get(Calendar.DAY_OF_YEAR) < 1) {
                    // 时间差
                    return diff / hour + "小时前";
                } else if (cal.get(Calendar.DAY_OF_YEAR) - when.get(Calendar.DAY_OF_YEAR) < 2) {
                    // 时间差
                    return "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(date * 1000));
                } else if (cal.get(Calendar.DAY_OF_YEAR) - when.get(Calendar.DAY_OF_YEAR) < 3) {
                    // 时间差
                    return "前天 " + new SimpleDateFormat("HH:mm").format(new Date(date * 1000));
                } else {
                    // 时间差
                    return new SimpleDateFormat("MM-dd HH:mm").format(new Date(date * 1000));
                }
            }
            // 时间差
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date * 1000));

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives the placeholder "--".
            return "--";
        }
    }

    /**
     * 获取当前时间戳当天的最后一秒
     *
     * @param date1 毫秒级时间戳
     */
    public static long getCurrentFinalSecond(long date1) {
        // The date fields are copied from the input onto a fresh calendar, and the time is set to
        // 23:59:59 in the default zone.
        Date d = new Date(date1);
        Calendar dar = Calendar.getInstance();
        dar.setTime(d);
        Calendar dayEnd = Calendar.getInstance();
        dayEnd.set(dar.get(Calendar.YEAR), dar.get(Calendar.MONTH), dar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        return dayEnd.getTime().getTime();

    }

    /**
     * 获取当前时间戳当天的某一天的最后一秒
     *
     * @param date1
     */
    public static long getCurrentAndDayFinalSecond(long date1, int day) {
        Date d = new Date(date1);
        Calendar dar = Calendar.getInstance();
        dar.setTime(d);
        Calendar dayEnd = Calendar.getInstance();
        // Adding day to the day of month relies on the lenient default calendar to roll over. For
        // example, day 1 on 31 January lands on 1 February, and negative values move backwards.
        dayEnd.set(dar.get(Calendar.YEAR), dar.get(Calendar.MONTH), dar.get(Calendar.DAY_OF_MONTH) + day, 23, 59, 59);
        return dayEnd.getTime().getTime();
    }

    /**
     * 获取当前时间戳当天的某一天的某一时刻
     *
     * @param date1 当前时间戳
     * @param day   加几天数
     * @param hours 几点
     * @param min   几分
     * @param sec   几秒
     * @return
     */
    public static long getOneMomentStamp(long date1, int day, int hours, int min, int sec) {
        Date d = new Date(date1);
        Calendar dar = Calendar.getInstance();
        dar.setTime(d);
        Calendar dayEnd = Calendar.getInstance();
        // Out-of-range hours, min or sec roll over the same way; hours 24 lands at 00 on the
        // following day.
        dayEnd.set(dar.get(Calendar.YEAR), dar.get(Calendar.MONTH), dar.get(Calendar.DAY_OF_MONTH) + day, hours, min, sec);
        return dayEnd.getTime().getTime();
    }


    /**
     * 时间转时间戳
     *
     * @param timeStr
     * @param sdf(yyyy-MM-dd HH:mm)
     * @return
     */
    public static String date2TimeStamp(String timeStr, String sdf) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(sdf);
            // getTime is in milliseconds, so dividing by 1000 gives seconds. Any exception,
            // including one from a null or unparseable timeStr, leads to the empty string.
            return String.valueOf(format.parse(timeStr).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间戳转时间
     *
     * @param time
     * @return
     */
    public static String getIsTodayFormat(long time) {
        try {
            Date d = new Date(time);
            // Formatting and then parsing with the minute pattern drops seconds and milliseconds
            // from both times.
            d = mSf.parse(mSf.format(d));
            Date today = mSf.parse(mSf.format(new Date()));
            long later = d.getTime();
            long now = today.getTime();
            long diff = now - later;
            // 时间差如果不足一天显示为今天否则显示为日期
            long delta = diff / (60 * 60 * 24 * 1000);
            // delta counts whole 24-hour spans, not calendar days. A time 23 hours back gives 0
            // and the today form; future times give negative values and the same form.
            if (delta < 1) {
                return "今天" + " " + getDateToString5(time);
            } else {
                return getDateToString9(time);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }


    /**
     * 今天的时间显示为"今天 HH:mm"，否则显示为"MM月dd日 HH:mm"
     *
     * @param day 传入的时间，格式 "yyyy-MM-dd HH:mm:ss"
     */
    public static String isToday(String day) {
        // Today's bounds are built as text from the current date in the default zone and then
        // parsed back with the seconds pattern.
        long now = System.currentTimeMillis();
        Date nowD = new Date(now);
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowS = sdf.format(nowD);
        String nowDay = nowS.substring(0, 10);

        String beginStr = nowDay + " 00:00:00";
        String endStr = nowDay + " 23:59:59";
        try {
            // onIsTodayTimeParse uses the minute pattern. SimpleDateFormat.parse(String) ignores
            // trailing text, so the seconds part is accepted and dropped there.
            Date d = day == null ? null : onIsTodayTimeParse(day);
            if (d == null)
                return "--";
            Date begin = sdf.parse(beginStr);
            Date end = sdf.parse(endStr);
            // Both comparisons are strict, so a time exactly at 00:00 counts as not today.
            if (d.after(begin) && d.before(end)) {
                // The input is parsed again with seconds, turned into epoch seconds and scaled
                // back to milliseconds for the HH:mm formatter.
                return "今天" + " " + getDateToString5(Long.valueOf(date2TimeStamp(day, "yyyy-MM-dd HH:mm:ss")) * 1000L);
            } else {
                return getDateToString9(Long.valueOf(date2TimeStamp(day, "yyyy-MM-dd HH:mm:ss")) * 1000L);
            }
        } catch (ParseException px) {
            px.getMessage();
            return day == null ? "--" : getDateToString9(Long.valueOf(date2TimeStamp(day, "yyyy-MM-dd HH:mm:ss")) * 1000L);
        }
    }


    //判断是否早于当前时间（精确到分钟）
    public static boolean judgeDateIsToday(long time) {
        try {
            Date d = new Date(time);
            d = mSf.parse(mSf.format(d));
            Date today = mSf.parse(mSf.format(new Date()));
            long later = d.getTime();
            long now = today.getTime();
            // Both values are cut to the minute, so a time within the current minute returns false
            // and only earlier minutes return true.
            return  later < now;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSameDate(long date1, long date2) {
        // 86 400 000 fits in int. Each time is shifted by the default zone's offset at that
        // instant, so this counts local calendar days since the epoch.
        long day1 = (date1 + TimeZone.getDefault().getOffset(date1)) / (1000 * 60 * 60 * 24);
        long day2 = (date2 + TimeZone.getDefault().getOffset(date2)) / (1000 * 60 * 60 * 24);
        if (day1 == day2) {
            return true;
        } else {
            return false;
        }
    }
}
