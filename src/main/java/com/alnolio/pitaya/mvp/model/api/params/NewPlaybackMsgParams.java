/*
 * Pairs a group id with a start message time, which is stored as a long.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class NewPlaybackMsgParams {

    public String groupId;
    public long startMsgTime;

    public NewPlaybackMsgParams(String groupId, long startMsgTime) {
        this.groupId = groupId;
        this.startMsgTime = startMsgTime;
    }

}
