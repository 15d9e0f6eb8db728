/*
 * Pages orders on top of BaseParams, with a paid state and a set of item types.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class OrderListParams extends BaseParams {
    public Integer isPayed;
    public String[] itemTypes;
    /**
     * Starts at 1, and the second constructor clears it back to null.
     */
    public Integer isEffect=1;

    public OrderListParams(int pageNo, int pageSize, int isPayed, String[] itemTypes) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isPayed = isPayed;
        this.itemTypes = itemTypes;
    }

    /**
     * Leaves both isPayed and isEffect null, unlike the first constructor, which keeps isEffect at
     * 1.
     */
    public OrderListParams(int pageNo, int pageSize, String[] itemTypes) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.isPayed = null;
        this.isEffect=null;
        this.itemTypes = itemTypes;
    }
}
