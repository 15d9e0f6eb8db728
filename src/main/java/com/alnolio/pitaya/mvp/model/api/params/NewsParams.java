/*
 * Adds sytType to BaseParams paging.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class NewsParams extends BaseParams {

    public String sytType;

    /**
     * Relies on BaseParams' no-argument constructor, then sets the inherited pageNo and pageSize
     * fields directly.
     */
    public NewsParams(int pageNo, int pageSize, String sytType) {
        this.sytType = sytType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
