package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * Request body of a course's question list: one page of the questions of courseId.
 */
public class CourseQaParams {

    public int pageNum;
    public int pageSize;
    public String courseId;

    public CourseQaParams(int pageNum, int pageSize, String courseId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.courseId = courseId;
    }
}
