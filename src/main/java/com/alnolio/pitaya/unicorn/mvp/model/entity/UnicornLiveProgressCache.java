/*
 * LitePal row that pairs a unique course code with a learned time. Both are kept in private fields
 * with plain getters and setters.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class UnicornLiveProgressCache extends LitePalSupport {

    private int learnTime; //学习时长

    private String courseCode; // 课程唯一code

    public int getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(int learnTime) {
        this.learnTime = learnTime;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }
}
