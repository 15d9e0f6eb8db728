package com.alnolio.pitaya.app.download.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Course title row of the finished audio list (item type 0).
 */
public class AudioDownloadTitleBean implements MultiItemEntity {

    public static final int ITEM_TYPE = 0;

    public String title;

    public AudioDownloadTitleBean() {
    }

    public AudioDownloadTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
