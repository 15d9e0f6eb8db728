package com.alnolio.pitaya.unicorn.mvp.model.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for a downloaded file (课件预览下载), looked up again by fileId to open the saved
 * copy instead of downloading it twice.
 */
public class FileDownLoadData extends LitePalSupport {
    private String fileId;
    private String name;
    private String path;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
