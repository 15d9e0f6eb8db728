/*
 * Request body carrying only a lesson id.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class HandOutLessonParam {
    public String lessonId;

    public HandOutLessonParam(String lessonId) {
        this.lessonId = lessonId;
    }
}
