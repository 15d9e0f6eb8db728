/*
 * Models one lesson in a course, with its type, duration, lock state, study progress and selection
 * flag. The type constants name values that lessonType may hold.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * @desc 课程Item Bean
 */

public class LessonBean {
    /**
     * These constants are compared against lessonType.
     */
    public final static String LESSON_TYPE_DEFAULT = "DEFAULT";
    public final static String LESSON_TYPE_VIDEO = "VIDEO";
    public final static String LESSON_TYPE_AUDIO = "AUDIO";
    public final static String LESSON_TYPE_IMAGE = "IMAGE";
    public final static String LESSON_TYPE_LIVE = "LIVE";
    public final static String LESSON_TYPE_OTHER = "OTHER";

    public String chatGroupId;
    //课程Id
    public String lessonId;
    //课程名称
    public String lessonName;
    //素材类型
    public String lessonType;
    //课程时长
    public Integer duration;

    /**
     * 是否已锁定，0：锁定 1：解锁
     */

    public Integer isUnlock;

    public String liveType;

    public Integer pageNum;

    public int lessonIndex;

    public boolean isSelected;

    /**
     * startTime and endTime are Integers here, while LessonInfoBean's content times are Longs.
     */
    public Integer startTime;
    public Integer endTime;

    /**
     * 课程进度
     */
    public Integer lessonStudyProgress;

    public Integer isRecentLearn;


    public boolean isLocked() {
        // A null isUnlock counts as unlocked, the same rule as CourseInfoBean.isLocked.
        return isUnlock != null && isUnlock == 0;
    }

}
