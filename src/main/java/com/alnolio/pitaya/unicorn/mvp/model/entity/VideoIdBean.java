/*
 * Pairs a video id with the id of its video pool.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class VideoIdBean {

    /**
     * videoId : <VIDEO_ID>
     * videoPoolId : <VIDEO_POOL_ID>
     */

    public String videoId;
    public String videoPoolId;
}
