/*
 * Reports a chapter id with two int values, a playback position and a study duration, set together
 * by the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 上报学习进度的参数
 */

public class ReportProgressParams {

    public ReportProgressParams(String chapterId, int playPosition, int studyDuration) {
        this.chapterId = chapterId;
        this.playPosition = playPosition;
        this.studyDuration = studyDuration;
    }

    public String chapterId;

    public int playPosition;    // 播放位置

    public int studyDuration;   // 当前视频的总时长
}
