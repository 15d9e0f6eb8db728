/*
 * Detail request carrying only the broadcast id.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CourseDetailParams {
    public String broadcastId;

    public CourseDetailParams(String broadcastId) {
        this.broadcastId = broadcastId;
    }
}
