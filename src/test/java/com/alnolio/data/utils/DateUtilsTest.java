package com.alnolio.data.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void timeMinusSplitsWholeSecondsIntoHoursMinutesSeconds() {
        assertEquals("01:02:05", DateUtils.getTimeMinus(0, 3725000));
        assertEquals("00:00:00", DateUtils.getTimeMinus(5000, 1000));
        assertEquals("01:02", DateUtils.getTimeMinus2(0, 3725999));
    }

    @Test
    public void formatDateTellsRecentSecondsAsRelativeTime() {
        long nowSeconds = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateUtils.getFormatDate(nowSeconds - 10));
        assertEquals("5分钟前", DateUtils.getFormatDate(nowSeconds - 5 * 60 - 10));
    }
}
