package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Holds a course id string plus the integer type and isLive values.
 */
public class VideoJsBean {
    /**
     * courseId : 1305
     */

    public String courseId;
    /**
     * type : 2
     */

    public int type;
    /**
     * isLive : 1
     */

    public int isLive;
}
