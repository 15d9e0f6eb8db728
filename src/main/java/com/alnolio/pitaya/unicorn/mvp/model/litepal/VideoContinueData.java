/*
 * LitePal row holding a snapshot of a member's course, with hasCache marking whether the row is
 * active. ToData rebuilds a CourseInfoBean from a stored row.
 */
package com.alnolio.pitaya.unicorn.mvp.model.litepal;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CoverBean;

import org.litepal.crud.LitePalSupport;

public class VideoContinueData extends LitePalSupport {
    public String courseId;
    public String courseTitle;
    public String courseTeacherName;
    public String studyTime;
    public String courseType;//课程类型  //类型 VIDEO：视频    LIVE：直播
    public Integer isOpen;
    public Integer isHaveIt;
    /**
     * Owner of the row; the helper scopes every query and update by this value.
     */
    public String memberId;
    public String courseCoverUrl;
    public String courseCode;
    public Integer isLive; // 1 直播课
    /**
     * True while the row is active. The helper sets it to false instead of deleting the row.
     */
    public Boolean hasCache;
    public Boolean isUnicorn;

    /**
     * Copies the course fields into a new CourseInfoBean, leaving out memberId and hasCache. The
     * cover is always a fresh CoverBean with only coverUrl set, so it is never null, even when the
     * stored URL is empty.
     */
    public static CourseInfoBean ToData(VideoContinueData continueData){
        CourseInfoBean courseInfoBean = new CourseInfoBean();
        courseInfoBean.courseId=continueData.courseId;
        courseInfoBean.courseCode=continueData.courseCode;
        courseInfoBean.studyTime=continueData.studyTime;
        courseInfoBean.courseName=continueData.courseTitle;
        courseInfoBean.courseType=continueData.courseType;
        courseInfoBean.teacherName=continueData.courseTeacherName;
        courseInfoBean.cover=new CoverBean();
        courseInfoBean.cover.coverUrl=continueData.courseCoverUrl;
        courseInfoBean.isLive = continueData.isLive;
        courseInfoBean.isOpen=continueData.isOpen;
        courseInfoBean.isHaveIt=continueData.isHaveIt;
        courseInfoBean.isUnicorn=continueData.isUnicorn;
        return courseInfoBean;
    }
}
