/*
 * Paged request parameters plus a course type, with page number and size passed on to the base
 * class.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

public class HomeCourseParams extends BaseRequestParams {

    /** 课程类型 */
    public String courseType;

    public HomeCourseParams(int pageNo, int pageSize, String courseType) {
        super(pageNo, pageSize);
        this.courseType = courseType;
    }
}
