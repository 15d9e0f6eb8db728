/*
 * Holds a content id and a schedule id, which the only constructor sets together.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class DownLoadFileParams {
    public String contentId;
    public String scheduleId;

    public DownLoadFileParams(String contentId, String scheduleId) {
        this.contentId = contentId;
        this.scheduleId = scheduleId;
    }
}
