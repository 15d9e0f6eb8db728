package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * A class type tab of the large class page.
 */
public class NewCourseTypeBean {

    public String jwxt_id;
    public String name;
}
