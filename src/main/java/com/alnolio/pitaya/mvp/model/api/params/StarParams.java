/*
 * Wraps a single course id as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class StarParams  {
    public String courseId;

    public StarParams(String courseId) {
        this.courseId = courseId;
    }
}
