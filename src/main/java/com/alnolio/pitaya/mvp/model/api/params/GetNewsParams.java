/*
 * News query taking index before count in the constructor, with tagId sent as a string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class GetNewsParams {

    /**
     * count : 12
     * index : 0
     * tagId : 6
     */

    public int count;
    public int index;
    public String tagId;

    public GetNewsParams(int index, int count, String tagId) {
        this.index = index;
        this.count = count;
        this.tagId = tagId;
    }
}
