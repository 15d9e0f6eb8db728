package com.alnolio.pitaya.app.download.bean;

/**
 * 缓存列表（以章为单位）
 */
public class DownloadType {

    /**
     * 缓存章标题
     */
    public final static int DOWNLOAD_TITLE = 0;
    /**
     * 缓存列表课程item
     */
    public final static int DOWNLOAD_ITEM = 1;
    /**
     * 缓存列表分割线
     */
    public final static int DOWNLOAD_ITEM_DIVIDER = 2;
}
