/*
 * Stores a chapter's playback position and accumulated study time as a LitePal row. Its fields are
 * private with getters and setters, unlike most beans here, and each row is keyed to a chapter by
 * chapterId.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * @desc 职教课程进度缓存bean
 */
public class EducationStudyProgressCache extends LitePalSupport {

    private String chapterId;
    /**
     * playPosition and studyDuration are plain ints, so a new row starts both at 0.
     */
    private int playPosition;
    private int studyDuration;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }


}
