/*
 * Holds a shareable card's type, title, subtitle, cover, content, click event and extra text. The
 * full constructor fills all seven fields in declared order.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

/**
 * 卡片实体bean
 */
public class LinkBean implements Serializable {

    /**
     * type is compared against these values: 1 for an activity card, 0 for a course card.
     */
    public final static int TYPE_ACTIVITY = 1;
    public final static int TYPE_COURSE = 0;

    public int type;
    public String title;
    public String subTitle;
    public String cover;
    public String content;
    /*默认跳转课程详情*/
    public int eventType;
    public String extra;

    public LinkBean(){

    }
    /**
     * Argument order matches field order; title and subTitle share one type, so swapping them
     * compiles unnoticed.
     */
    public LinkBean(int type,String title,String subTitle,String cover,String content,int eventType,String extra){
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.cover = cover;
        this.content = content;
        this.eventType = eventType;
        this.extra = extra;
    }
}
