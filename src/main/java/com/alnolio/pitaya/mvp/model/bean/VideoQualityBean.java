/*
 * Describes one selectable video quality: a title, a shorter title, the stream URL and whether it
 * is the current choice; each constant pair holds identical text, so title and shortTitle
 * coincide.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class VideoQualityBean {
    public String title;
    public String shortTitle;
    public String url;
    public boolean isSelected;

    public final static String QUALITY_540 = "流畅";
    public final static String QUALITY_720 = "高清";

    public final static String QUALITY_540_SHORT = "流畅";
    public final static String QUALITY_720_SHORT = "高清";

    public VideoQualityBean(String title, String shortTitle,String url, boolean isSelected) {
        this.title = title;
        this.shortTitle = shortTitle;
        this.url = url;
        this.isSelected = isSelected;
    }
}
