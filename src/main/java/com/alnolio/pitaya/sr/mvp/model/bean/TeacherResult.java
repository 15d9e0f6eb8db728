/*
 * Describes a teacher with contact details, counters, flags and keywords. teacherName is private,
 * so it is read only through getTeacherName, which filters it with CommonUtilKt.replace11number,
 * while setTeacherName stores the raw value.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import com.alnolio.pitaya.sr.util.CommonUtilKt;

import java.util.List;

public class TeacherResult {

    public String id;
    /**
     * Typed Object, so it accepts any value type, and callers must check it before use.
     */
    public Object identityIds;
    public String userId;
    private String teacherName;
    public String title;
    public String contactInfo;
    public String teacherPhoto;
    /**
     * The counters and flags are primitive ints, so they read 0 rather than null when no value was
     * given.
     */
    public int replyCount;
    public int approveCount;
    public int dismissCount;
    public int courseCount;
    public int weight;
    public int settled;
    public int isBloc;
    public String userMobile;
    public int createTime;
    public int disabled;
    public List<String> keywords;

    public String getTeacherName() {
        return CommonUtilKt.replace11number(teacherName);
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

}
