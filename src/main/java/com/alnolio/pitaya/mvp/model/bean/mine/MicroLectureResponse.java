/*
 * Holds one page of micro-lecture entries with a total count, plus constants for reading fields of
 * each entry.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 微课
 */
public class MicroLectureResponse{
    /**
     * Values to compare against each entry's publishType string.
     */
    public static final String TYPE_ROUTE = "ROUTE";
    public static final String TYPE_PUBLIC = "PUBLIC";
    /**
     * Compared with isCheck; since isCheck is a primitive int, a missing value reads as 0, which
     * equals CHECK_WAIT_PASS.
     */
    public static final int CHECK_READY_PASS = 1;
    public static final int CHECK_WAIT_PASS = 0;

    public int total;
    public List<ListBean> list;

    /**
     * The boxed Long times can be null, so unbox them only after a null check.
     */
    public static class ListBean{
        /**
         * createTime : 1589796710869
         * courseId : cpmetm_4yovpfuvznl0
         * isCheck : 0
         * mediaType : MEDIA_VIDEO
         * publishDay : 2020-05-18
         * publishTime : 1589785204564
         * publishType : ROUTE
         * title : 2222
         */
        public Long createTime;
        public String courseId;
        public int isCheck;
        public String mediaType;
        public String publishDay;
        public Long publishTime;
        public String publishType;
        public String title;
        public String cover;
        public String visitedCount;
    }

}
