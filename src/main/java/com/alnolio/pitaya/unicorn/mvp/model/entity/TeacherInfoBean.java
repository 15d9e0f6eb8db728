/*
 * Holds one teacher entry: ids, name, avatar and a main flag, all as strings.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class TeacherInfoBean {
    public String isMain;
    public String courseTeacherRId;
    public String teacherName;
    public String teacherId;

    public String avatar;

}
