/*
 * A file path with its course id and a selection flag. The one-argument constructor sets only the
 * path.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class MicroFileBean {

    public String path;
    public String courseId;
    //判断图片是被选中
    public boolean selected;

    public MicroFileBean() {
    }

    public MicroFileBean(String path) {
        this.path = path;
    }
}
