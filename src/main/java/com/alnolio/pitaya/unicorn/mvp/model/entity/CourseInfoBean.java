/*
 * Models one course as returned by the server, with its cover, lessons, teachers, learners and
 * study window. Three helper methods derive state from raw fields: isBindTest from isBindCourse,
 * isLocked from isUnlock and isExpired from studyEndTime against the current clock.
 * CourseMapInfoBean extends this class, and lists of it appear in MainCourseBean and
 * FunnelCourseBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * @desc 课程消息Bean
 */
public class CourseInfoBean {
    /**
     * 课包课
     */
    public static final String COURSE_CATALOG_TYPE_PACKAGE = "COURSE_PACKAGE";
    /**
     * 课件课
     */
    public static final String COURSE_CATALOG_TYPE_ITEM = "COURSE_ITEM";
    /**
     * 感知与教练
     */
    public static final String SRYJ_ITEM = "SRYJ_ITEM";
    /**
     * 视频
     */
    public static final String MICRO_VIDEO = "MICRO_VIDEO";
    /**
     * 音频
     */
    public static final String MICROLECTURE = "MICROLECTURE";
    /**
     * 主课
     */
    public static final int COURSE_TYPE_MAIN = 0;
    /**
     * 公开课
     */
    public static final int COURSE_TYPE_OPEN = 1;

    /*是否独角兽课*/
    public boolean isUnicorn;
    //课程Id
    public String courseId;
    //课程名称
    public String courseName;
    //课程代码
    public String courseCode;

    /**
     * 学习阶段
     */
    public int lessonIndex;

    //课程简介
    public String introduction;
    /**
     * introductionType is held beside the plain and HTML introductions; its values are not fixed
     * here.
     */
    public String introductionHtml;
    public Integer introductionType;
    //课程时长
    public String studyTime;
    //课程缩影
    public CoverBean cover;
    //是否已拥有课程
    public Integer isHaveIt;
    //是否是直播课程
    public Integer isLive;
    //是否是录播课程
    public Integer isRecord;
    //是否是新课
    public Integer isNewToLearn;
    //预览课列表
    public List<LessonBean> lessonPreviewList;
    //老师列表
    public List<TeacherInfoBean> teacherList;
    //老师名称（课包课程用）
    public String teacherName;
    //老师抬头（课包课程用）
    public String teacherTitle;
    //录播视频文件id
    public String courseFileSetId;

    public String dispatchCount;

    public Integer isOpen;
    //录播课程解锁时间
    public Long unLockTime;

    public Integer isUnlock;

    //公开课/主课 00公开课/01主课
    public String courseType;
    public String mediaType;
    //可观看描述
    public String seeDesc;

    //申请是否审核
    public Integer isApproval;
    //审核点赞数
    public Integer approveCount;
    //审核不通过理由
    public String denyReason;
    //学习中人数
    public Integer learningNumber;
    /**
     * Each entry holds only an avatar, enough for a row of learner pictures.
     */
    public List<StudyMemberList> studyMemberList;

    public Integer lessonCount;

    //课程评分
    public Integer avgScore;
    public Integer studyProgress;
    //课程评论数
    public Integer commentCount;

    public static class StudyMemberList {
        public CourseAvatarBean avatar;
    }

    /**
     * fileId : DCB353052B63A87DBB672447C91C80EB
     */

    public static class Cover {
        public String url;
        public String fileId;
    }

    /**
     * lessonList is held apart from lessonPreviewList above; both use LessonBean.
     */
    public List<LessonBean> lessonList;
    //学习时间
    public Long studyStartTime;
    public Long studyEndTime;
    //绑定考试
    public int isBindCourse;

    public boolean isBindTest() {
        // Only the exact value 1 counts as bound; 0, 2 or any other value gives false.
        return isBindCourse == 1;
    }

    public int isDeniedStudy;
    public Integer allowedDownload;
    public String completeStudyTime;
    public Long createTime;
    public String createTimeStr;

    public boolean isSelect;

    /**
     * @return lock状态
     */
    public boolean isLocked() {
        // A null isUnlock counts as unlocked; only the value 0 locks, so 1 or any other number
        // returns false.
        return this.isUnlock != null && isUnlock == 0;

    }

    public boolean isExpired() {
        if (null != studyEndTime) {
            // Current milliseconds are divided by 1000 before comparing, so studyEndTime is taken
            // as seconds. For example, a clock of 1,700,000,000,500 ms gives 1,700,000,000, which
            // counts as expired only if studyEndTime is below it.
            return (System.currentTimeMillis())/1000 > studyEndTime;
        }
        // With no end time set, a course never counts as expired.
        return false;
    }
    public Integer noTimeLimit;
}
