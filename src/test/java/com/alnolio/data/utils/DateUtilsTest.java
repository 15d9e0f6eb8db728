/*
 * These tests drive DateUtils under Robolectric. They cover elapsed-time text from two millisecond
 * stamps, relative labels for recent times given in seconds, and the same-day check in the default
 * time zone.
 */
package com.alnolio.data.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void timeMinusSplitsWholeSecondsIntoHoursMinutesSeconds() {
        // 3725000ms is 3725s, which is 1h 2m 5s. An end before the start clamps to zeros.
        // 3725999ms shows that the partial second is dropped, and that getTimeMinus2 keeps only
        // hours and minutes.
        assertEquals("01:02:05", DateUtils.getTimeMinus(0, 3725000));
        assertEquals("00:00:00", DateUtils.getTimeMinus(5000, 1000));
        assertEquals("01:02", DateUtils.getTimeMinus2(0, 3725999));
    }

    @Test
    public void formatDateTellsRecentSecondsAsRelativeTime() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        // The extra 10 seconds keeps the second stamp inside the five-minute label even if the
        // clock moves a little during the test.
        assertEquals("刚刚", DateUtils.getFormatDate(nowSeconds - 10));
        assertEquals("5分钟前", DateUtils.getFormatDate(nowSeconds - 5 * 60 - 10));
    }

    @Test
    public void sameDateIsTheLocalCalendarDay() {
        TimeZone zone = TimeZone.getDefault();
        // Fixing the default zone makes the local day the same on any machine; the finally block
        // restores it so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // 2026-12-17 07:00 and 09:00 in Beijing: one local day across UTC midnight
            assertTrue(DateUtils.isSameDate(1797462000000L, 1797469200000L));
            // 2026-12-16 23:00 and 2026-12-17 01:00 in Beijing: one UTC day, two local days
            assertFalse(DateUtils.isSameDate(1797433200000L, 1797440400000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
