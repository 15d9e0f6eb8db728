/*
 * Describes one media item by a type string and a description.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class MediaBean {
    /**
     * 媒体类型
     */
    public String mediaType;
    public String mediaDes;
}
