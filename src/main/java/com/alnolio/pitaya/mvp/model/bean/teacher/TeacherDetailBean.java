/*
 * Holds one teacher's detail response: a total, the teacher as a RowsBean from TeacherListBean,
 * and that teacher's course list.
 */
package com.alnolio.pitaya.mvp.model.bean.teacher;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

public class TeacherDetailBean extends BaseResponse{
    public int total;

    public TeacherListBean.RowsBean teacher;

    public List<HomeCourseBean.CourseBean> courseList;


}
