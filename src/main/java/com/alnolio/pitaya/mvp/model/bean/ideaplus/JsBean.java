package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Flat carrier of many optional fields: ids, url, title, image, contact data, timing and flags.
 * Unset strings stay null, and the two ints, type and isLive, stay 0. endTime and playBackEnabled
 * are strings, not numbers.
 */
public class JsBean {

    public String id;

    public int type;

    public String url;
    public String title;
    public String img;
    public String num;
    public String content;
    public String name;
    public String mobile;
    public String typeString;
    public String columnId;
    public String channelId;
    public String teacherId;
    public String activityDetailUrl;
    public String courseId;
    public String categoryId;
    public String endTime;
    public String sytType;

    /**
     * playBackEnabled:是否开启回放
     */

    public String playBackEnabled;

    public int isLive;


    /**
     * 取消订阅的凭证
     */

    public String againAnswerId;
}
