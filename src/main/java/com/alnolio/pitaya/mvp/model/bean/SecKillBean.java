/*
 * One page of HomeCourseBean.CourseBean rows, with the total row count and the page count.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

public class SecKillBean {

    public int total;
    public int totalPage;
    public List<HomeCourseBean.CourseBean> rows;

}
