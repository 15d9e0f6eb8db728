/*
 * Holds paging values plus course form, category, teacher name and keyword as public fields. All
 * are set by one constructor, and the class has no base class.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 我的课程查询参数
 */
public class StudyCourseParams {
    public int pageNo;
    public int pageSize;
    public String courseForm; //--课程形式：简录 live
    public String category;//--课类
    public String teacherName;//--老师名字
    public String keyword;  //查询条件

    public StudyCourseParams(int pageNo, int pageSize, String courseForm, String category, String teacherName, String keyword) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.courseForm = courseForm;
        this.category = category;
        this.teacherName = teacherName;
        this.keyword = keyword;
    }
}
