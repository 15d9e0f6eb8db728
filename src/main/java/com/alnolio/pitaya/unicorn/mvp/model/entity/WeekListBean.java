/*
 * Response with two course lists and an isMonthList flag, which is 1 for a month list and 0
 * otherwise.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.ArrayList;
import java.util.List;

public class WeekListBean extends BaseResponse {

    /**
     * isMonthList : 0 1-是月份列表  0-不是月份列表
     * courseList :
     * list :
     */

    public int isMonthList;
    /**
     * Both lists start empty, so code reading them gets an empty list until they are assigned.
     */
    public List<HomeCourseBean.CourseBean> courseList = new ArrayList<>();
    public List<HomeCourseBean.CourseBean> list = new ArrayList<>();
}
