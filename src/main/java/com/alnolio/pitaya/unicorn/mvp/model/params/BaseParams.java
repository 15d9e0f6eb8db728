/*
 * Paging base for list requests: a page number plus a page size that is 20 unless the two-argument
 * constructor sets it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class BaseParams {


    /**
     * 当前第几页
     */
    public int pageNo;

    public int pageSize = 20;

    public BaseParams(int pageNo) {
        this.pageNo = pageNo;
    }
    public BaseParams(int pageNo, int pageSize ) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
