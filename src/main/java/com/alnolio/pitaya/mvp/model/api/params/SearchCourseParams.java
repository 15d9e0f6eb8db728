/*
 * Adds course search filters over BaseRequestParams paging: fromType, category, teacher name, a
 * query string and, in one constructor, a list of course codes.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

import java.util.List;

public class SearchCourseParams extends BaseRequestParams {
    public int fromType;
    public String category;
    public String teacherName;
    public String enterQuery;
    public List<String> existsCourseCode;

    /**
     * queryCategory and queryTeacherName fill category and teacherName, and existsCourseCode stays
     * null.
     */
    public SearchCourseParams(int pageNo, int pageSize, int fromType, String queryCategory, String queryTeacherName, String enterQuery) {
        super(pageNo, pageSize);
        this.fromType = fromType;
        this.category = queryCategory;
        this.teacherName = queryTeacherName;
        this.enterQuery = enterQuery;
    }

    public SearchCourseParams(int pageNo, int pageSize, int fromType, String queryCategory, String queryTeacherName, String enterQuery, List<String> existsCourseCode) {
        super(pageNo, pageSize);
        this.fromType = fromType;
        this.category = queryCategory;
        this.teacherName = queryTeacherName;
        this.enterQuery = enterQuery;
        this.existsCourseCode = existsCourseCode;
    }

    /**
     * Passes 0 for both pageNo and pageSize. fromType stays 0, and category, teacherName and
     * existsCourseCode stay null.
     */
    public SearchCourseParams(String enterQuery) {
        super(0, 0);
        this.enterQuery = enterQuery;
    }
}
