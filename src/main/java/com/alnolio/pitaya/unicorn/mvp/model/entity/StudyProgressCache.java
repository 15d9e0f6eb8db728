/*
 * A playback progress record stored in a local SQLite table through LitePal, which maps each
 * private field to a column because the class extends LitePalSupport. Each record ties a member,
 * course, lesson and resource, plus a part resource id, to a start progress, a duration and a
 * total played time. The fields are reached only through plain getters and setters, which add no
 * checks.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class StudyProgressCache extends LitePalSupport {

    //当前课节/活动的进度
    private int startProgress;
    /**
     * duration is stored as a plain int next to startProgress. Nothing here keeps startProgress
     * within duration.
     */
    private int duration;
    //当前的memberId
    private String memberId;
    //当前课节/活动的id
    private String lessonId;
    //当前资源id
    private String resourceId;
    //当期的课程id
    private String courseId;
    //总的播放时长
    private int totalProgress;

    //资料的id
    private String partResourceId;

    /**
     * The accessors below only read or write their field. Changes reach the table only when a
     * LitePal save or update is called on the record.
     */
    public String getPartResourceId() {
        return partResourceId;
    }

    public void setPartResourceId(String partResourceId) {
        this.partResourceId = partResourceId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getStartProgress() {
        return startProgress;
    }

    public void setStartProgress(int startProgress) {
        this.startProgress = startProgress;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }
}
