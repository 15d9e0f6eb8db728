package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * One row of a pop-up menu: an icon resource and its title.
 */
public class PopBean {
    private int imageResourceId;
    private String title;

    public PopBean(int imageResourceId, String title) {
        this.imageResourceId = imageResourceId;
        this.title = title;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getTitle() {
        return title;
    }
}
