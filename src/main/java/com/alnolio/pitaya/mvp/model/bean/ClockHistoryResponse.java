/*
 * Check-in history response: an error code plus one HistorysBean for each listed day.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.List;

public class ClockHistoryResponse {

    /**
     * errorCode : 0
     * historys : [{"dateTime":"2019-01-02","isAcceptPrize":0,"isPunch":0,"totalStudyTime":0,"totalStudyTimeStr":"0分钟"},{"dateTime":"2019-01-01","isAcceptPrize":0,"isPunch":0,"totalStudyTime":1620,"totalStudyTimeStr":"27分钟"}]
     */

    public int errorCode;
    public List<HistorysBean> historys;

    public static class HistorysBean {
        /**
         * dateTime : 2019-01-02
         * isAcceptPrize : 0
         * isPunch : 0
         * totalStudyTime : 0
         * totalStudyTimeStr : 0分钟
         */

        public String dateTime;
        public int isAcceptPrize;
        /**
         * isAcceptPrize and isPunch are int flags, and every sample value is 0.
         */
        public int isPunch;
        /**
         * In the sample, 1620 pairs with the text 27分钟, which fits seconds: 1620 / 60 = 27.
         */
        public int totalStudyTime;
        public String totalStudyTimeStr;
    }

}
