package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * The page a course share opens.
 */
public class CourseShareBean {

    public String shareUrl;
}
