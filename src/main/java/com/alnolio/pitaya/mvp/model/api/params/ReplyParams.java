/*
 * Pages replies starting from lastId, with count and isApprove.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ReplyParams {
    public String lastId;
    public int count;
    public int  isApprove;
    /**
     * Starts at 1 for every instance, and no constructor changes it.
     */
    public int isShowSytMessage = 1;


    public ReplyParams(String lastId, int count, int isApprove) {
        this.lastId = lastId;
        this.count = count;
        this.isApprove = isApprove;
    }
}
