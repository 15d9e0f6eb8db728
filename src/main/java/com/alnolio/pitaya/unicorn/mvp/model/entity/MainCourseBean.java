/*
 * Holds one page of main courses with the total count.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * @desc 主课
 */
public class MainCourseBean {

    public List<CourseInfoBean> list;
    public int total;
}
