/*
 * Carries the page number and page size that paged list requests send; subclasses add their own
 * filter field.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

public class BaseRequestParams {

    /** 页号 */
    public int pageNo = 1;

    /** 页面大小 */
    public int pageSize = 20;

    public BaseRequestParams(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
