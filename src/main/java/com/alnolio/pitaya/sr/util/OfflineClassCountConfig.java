/*
 * Shared constants that control when a countdown starts before an offline class.
 */
package com.alnolio.pitaya.sr.util;

public class OfflineClassCountConfig {

    /**
     *  上课前多长时间允许开始倒计时
     */
    public static final long COUNT_DOWN_TIME = 17280000 * 10;

    /**
     *  距离课程多少天内进行倒计时
     */
    public static final long COUNT_DOWN_DAY_NUM = 2;
}
