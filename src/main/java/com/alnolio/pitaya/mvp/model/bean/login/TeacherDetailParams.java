/*
 * Paged request parameters for one teacher, identified by teacherId, with paging handled by the
 * base class.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

public class TeacherDetailParams extends BaseRequestParams {
    public TeacherDetailParams(int pageNo, int pageSize, String teacherId) {
        super(pageNo, pageSize);
        this.teacherId = teacherId;
    }

    public String teacherId;
}
