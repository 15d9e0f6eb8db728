/*
 * Request parameters wrapping one punch string given to the constructor.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

public class StudyClockParams {

    public StudyClockParams(String punch) {
        this.punch = punch;
    }

    public String punch;
}
