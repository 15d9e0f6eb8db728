/*
 * Stores one downloaded video per row through LitePal: the download url and file path, the owning
 * userId, the lecture details shown in lists, and the share texts, each reached through plain
 * getters and setters. The public transient fields hold per-item list state alongside the stored
 * data. An instance read back from the database therefore starts with those fields at their
 * defaults (0, null, false) until something sets them.
 */
package com.alnolio.pitaya.app.download.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 视频下载记录 (LitePal row). The id is FileDownloadUtils.generateId(url, path); rows are looked
 * up by url and userId. The public UI fields are only read by the lists.
 */
public class VideoDownload extends LitePalSupport {

    private int id;
    private String url;
    private String path;
    public String speaker;
    /**
     * Boxed Integer, so a row saved without a duration reads back as null and getDuration returns
     * null; unboxing it without a check throws.
     */
    private Integer duration;
    private String userId;
    private String shareUrl;
    private String shareTitle;
    private String shareSubTitle;
    private String shareCourseName;

    /**
     * These three are public and not transient, so they are stored in the row even though they
     * have no accessors.
     */
    public String lessonName;
    public String courseName;
    public String courseCover;

    // ---- list state (transient: not stored) ----
    public transient int status;
    public transient int progress;
    public transient String sizeText;
    /**
     * Download speed in KB/s.
     */
    public transient long speed;
    public transient boolean isEdit;
    public transient boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getShareCourseName() {
        return shareCourseName;
    }

    public void setShareCourseName(String shareCourseName) {
        this.shareCourseName = shareCourseName;
    }
}
