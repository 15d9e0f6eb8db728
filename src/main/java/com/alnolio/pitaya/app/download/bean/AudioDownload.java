package com.alnolio.pitaya.app.download.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.crud.LitePalSupport;

/**
 * 音频下载记录 (LitePal row). The id is FileDownloadUtils.generateId(url, path), so one url and
 * save path give one row per user. The public UI fields (status, progress, edit state...) are
 * only read by the lists and are not meaningful after a reload.
 */
public class AudioDownload extends LitePalSupport implements MultiItemEntity {

    /**
     * Item type in the finished list: 0 is a course title row, 1 a download row.
     */
    public static final int ITEM_TYPE = 1;

    private int id;
    private String url;
    private String path;
    public String speaker;
    private Integer duration;
    /**
     * Duration as text. Type 2 (album) rows read their duration from here.
     */
    private String dutationText;
    /**
     * 1 专栏音频, 2 专辑音频, 0 other course audio.
     */
    private int type;
    private String album;
    private String userId;
    private String shareUrl;
    private String shareTitle;
    private String shareSubTitle;
    private String shareCourseName;

    public String lessonName;
    public String courseName;
    public String courseCover;

    // ---- list state (transient: not stored) ----
    public transient int status;
    public transient int progress;
    public transient String sizeText;
    public transient long speed;
    public transient boolean isEdit;
    public transient boolean isSelected;
    public transient boolean isFinal;
    public transient boolean isPlaying;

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

    public String getDutationText() {
        return dutationText;
    }

    public void setDutationText(String dutationText) {
        this.dutationText = dutationText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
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

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
