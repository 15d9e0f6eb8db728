/*
 * Body with courseId and code; the constructor takes courseId first, unlike the field order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class FirstNewTrain {
    public String code;
    public String courseId;

    public FirstNewTrain(String courseId, String code) {
        this.code = code;
        this.courseId = courseId;
    }
}
