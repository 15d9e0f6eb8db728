/*
 * Wraps a single lesson id as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class PlaybackParams {

    public String lessonId;

    public PlaybackParams(String lessonId) {
        this.lessonId = lessonId;
    }

}
