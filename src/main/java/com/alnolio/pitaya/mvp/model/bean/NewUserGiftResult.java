/*
 * New-user gift response: an error code, a message and an AppNewGiftBean with the gift's creation
 * time, day count, course ids, receive flag, category and url.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class NewUserGiftResult {

    /**
     * appNewGift : {"createTime":1574256000000,"day":30,"esCourseDTO":"[13644,13645,13665]","receive":"1","userCategoryDTO":""}
     * errorCode : 0
     * errorMessage : null
     */

    public AppNewGiftBean appNewGift;
    public int errorCode;
    public String errorMessage;

    public static class AppNewGiftBean {
        /**
         * createTime : 1574256000000
         * day : 30
         * esCourseDTO : [13644,13645,13665]
         * receive : 1
         * userCategoryDTO :
         */

        public long createTime;
        /**
         * day is a primitive int; the sample value is 30.
         */
        public int day;
        /**
         * esCourseDTO is a String holding a bracketed id list, sample "[13644,13645,13665]", so it
         * must be parsed to get the ids.
         */
        public String esCourseDTO;
        /**
         * receive is a String flag ("1" in the sample), so compare it with equals.
         */
        public String receive;
        public String userCategoryDTO;
        public String url;

    }
}
