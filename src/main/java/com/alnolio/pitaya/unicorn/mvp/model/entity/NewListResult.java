/*
 * A BaseResponse that carries a list of home courses and an int isMonthList flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

public class NewListResult extends BaseResponse {


        public int isMonthList;
        public List<HomeCourseBean.CourseBean> courseList;

}
