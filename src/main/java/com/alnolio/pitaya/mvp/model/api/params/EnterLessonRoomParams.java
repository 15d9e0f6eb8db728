/*
 * Request body carrying only a lesson id.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class EnterLessonRoomParams {
    public String lessonId;

    public EnterLessonRoomParams(String lessonId) {
        this.lessonId = lessonId;
    }
}
