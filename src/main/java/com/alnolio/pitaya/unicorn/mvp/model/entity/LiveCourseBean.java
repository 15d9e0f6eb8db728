/*
 * Sorts live courses into three lists: upcoming, live now and ended. Each entry carries its cover,
 * teachers and time range.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * @desc 直播bean
 */

public class LiveCourseBean {

    /**
     * The first two status constants are Integers and the other three Strings, so they compare
     * against different fields.
     */
    public static final Integer PLAY_STATUS_MAKING = 0;
    public static final Integer PLAY_STATUS_RECORD = 1;
    /**
     * The value is spelled LIVEING, matching liveingList.
     */
    public static final String PLAY_STATUS_LIVING = "LIVEING";
    public static final String PLAY_STATUS_LIVE_END = "LIVE_END";
    public static final String PLAY_STATUS_NOT_START = "NOT_START";

    public List<LiveCourseInnerBean> toLiveList;
    public List<LiveCourseInnerBean> liveingList;
    public List<LiveCourseInnerBean> liveEndList;

    public static class LiveCourseInnerBean {

        public String courseId;
        public String courseName;
        public CoverBean cover;
        public String liveType;
        public List<TeacherInfoBean> teacherList;
        /**
         * Times here are primitive longs, so a missing value reads as 0 rather than null.
         */
        public long startTime;
        public long endTime;
        public Integer isRecord;

    }

}
