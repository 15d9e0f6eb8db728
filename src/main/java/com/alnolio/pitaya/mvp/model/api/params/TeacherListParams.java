/*
 * Holds pageNo and pageSize directly, without extending a paging base class.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class TeacherListParams {
    public int pageNo;
    public int pageSize;

    public TeacherListParams(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
