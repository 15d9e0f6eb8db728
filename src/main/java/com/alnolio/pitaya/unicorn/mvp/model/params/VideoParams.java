/*
 * Wraps a single video id as the request field.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class VideoParams {

    /**
     * 视频Id
     */
    public String videoId;

    public VideoParams(String videoId) {
        this.videoId = videoId;
    }
}
