/*
 * A BaseResponse with study totals: courses learned, micro lectures created, shares, today's study
 * time as an int and total study time as a long. BadgeCount groups three badge kinds. Each kind
 * holds LOWER, MIDDLE and HIGH counts, and the three badge classes share that shape but are
 * separate types.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class StudyReportBean extends BaseResponse {

    public BadgeCount badgeCount;

    public int learnedCourseCount;
    public int microlectureCreateCount;
    public int shareCount;
    public int todayStudyTime;
    /**
     * totalStudyTime is a long, while todayStudyTime is an int.
     */
    public long totalStudyTime;

    public static class BadgeCount {

        public LearnedBadge learnedBadge;
        public MicrolectureCreateBadge microlectureCreateBadge;
        public ShareCountBadge shareCountBadge;

    }

    public static class MicrolectureCreateBadge {

        public int LOWER;
        public int MIDDLE;
        public int HIGH;
    }

    public static class LearnedBadge {

        public int LOWER;
        public int MIDDLE;
        public int HIGH;
    }

    public static class ShareCountBadge {

        public int LOWER;
        public int MIDDLE;
        public int HIGH;
    }
}
