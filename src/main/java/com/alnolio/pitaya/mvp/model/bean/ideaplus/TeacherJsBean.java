package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Carries a single teacher identifier as a string.
 */
public class TeacherJsBean {

    public String teacherId;
}
