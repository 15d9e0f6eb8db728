/*
 * A page of public courses: a total and a list of course infos.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class PublicCourseBean {
    public int total;
    public List<CourseInfoBean> list;
}
