/*
 * Pushed course reference: courseId, courseType ("ordinary" in the sample) and an isLive flag
 * where 1 means live.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class PushCompanyCourseBean {
    /**
     * courseId : 12441
     * courseType : ordinary
     */

    public String courseId;
    public String courseType;
    /** 1 是直播课 */
    public int isLive;

}
