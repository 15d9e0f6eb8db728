/*
 * A LitePal row with plain getters and setters that pairs a column's name with its download url
 * and save path. Nothing is checked, so any value, null included, is kept as set.
 */
package com.alnolio.pitaya.app.download.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 专栏下载记录 (LitePal row); the id is FileDownloadUtils.generateId(url, path).
 */
public class ColumnDownload extends LitePalSupport {

    /**
     * Set by the caller, not assigned here.
     */
    private int id;
    private String name;
    private String url;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
