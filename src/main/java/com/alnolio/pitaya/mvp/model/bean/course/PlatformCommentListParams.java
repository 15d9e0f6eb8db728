package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * Request body of a course's comment list: the praise filter, the page size, the course and the
 * page number, in the order the model passes them.
 */
public class PlatformCommentListParams {

    public int praiseEnum;
    public int pageSize;
    public String courseId;
    public int pageNum;

    public PlatformCommentListParams(int praiseEnum, int pageSize, String courseId, int pageNum) {
        this.praiseEnum = praiseEnum;
        this.pageSize = pageSize;
        this.courseId = courseId;
        this.pageNum = pageNum;
    }
}
