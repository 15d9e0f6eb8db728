/*
 * Pairs a lesson id with a serial number, both kept as strings.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SpecificLessonParams {
    public String lessonId;
    public String serialNumber;

    public SpecificLessonParams(String lessonId, String serialNumber) {
        this.lessonId = lessonId;
        this.serialNumber = serialNumber;
    }
}
