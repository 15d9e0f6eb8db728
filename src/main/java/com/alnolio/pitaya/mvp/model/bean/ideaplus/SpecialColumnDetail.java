/*
 * Holds one column article for its own screen. Some values are public fields and the rest sit
 * behind getter and setter pairs, so code reading it must use whichever form each value has.
 * sytType ties the article back to its column, and sytTypeName is the name that goes with it.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * One column article with its audio: title, cover, teacher, the audio file and the article page
 * (contextUrl). sytType is the column it belongs to.
 */
public class SpecialColumnDetail {

    public String audioId;
    public String contextUrl;           // 文稿
    public String sytType;
    public String sytTypeName;
    public String introduction;
    /**
     * Primitive, so a missing flag reads as 0, that is, not collected.
     */
    public int isCollection;            // 1: collected
    private String id;
    private String title;
    private String audioUrl;
    private String coverUrl;
    /**
     * Separate from coverUrl, so each place that shows a cover picks one of the two.
     */
    private String scoverUrl;           // small cover
    private String teacherName;
    /**
     * Boxed, so a missing duration is null, and unboxing it unchecked throws NullPointerException.
     */
    private Integer duration;           // seconds

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getScoverUrl() {
        return scoverUrl;
    }

    public void setScoverUrl(String scoverUrl) {
        this.scoverUrl = scoverUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
