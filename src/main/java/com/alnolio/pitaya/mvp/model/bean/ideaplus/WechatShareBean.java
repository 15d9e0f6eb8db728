package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;

/**
 * What a WeChat share sends: link, title, subtitle and thumbnail, plus the course and lesson
 * names that the download records keep for sharing later.
 */
public class WechatShareBean implements Serializable {

    public String courseName;
    public String lessonName;
    public String thumbImage;
    private String name;
    private String link;
    private String title;
    private String subTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
