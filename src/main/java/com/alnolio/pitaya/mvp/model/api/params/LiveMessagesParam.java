/*
 * Groups a group id, an index id and a page size into one parameter object, all set by its single
 * constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LiveMessagesParam {
    public String groupId ;
    public String indexId;
    public int pageSize;

    public LiveMessagesParam(String groupId, String indexId, int pageSize) {
        this.groupId = groupId;
        this.indexId = indexId;
        this.pageSize = pageSize;
    }
}
