/*
 * Pairs a lesson id with a zone start time stored as a long, both set once in the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class PlaybackMsgParams {

    public String lessonId;
    public long zoneStartTime;

    public PlaybackMsgParams(String lessonId, long zoneStartTime) {
        this.lessonId = lessonId;
        this.zoneStartTime = zoneStartTime;
    }

}
