/*
 * A Serializable lesson entry of a micro course with an index, url, ids and a selection flag. The
 * one-argument constructor sets only url and leaves the other fields at their defaults.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class MicroLessonBean implements Serializable {

    public String lessonId;
    public int index;
    public String url;
    public String courseId;
    //声音图片对应的id
    public String itemId;
    public String resourceId;
    public boolean selected;

    public MicroLessonBean() {

    }

    public MicroLessonBean(String url) {
        this.url = url;
    }
}
