/*
 * Request body carrying only the audio id that was played.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class InsertUserPlayParams {
    public String syBaseAudioId;


    public InsertUserPlayParams(String syBaseAudioId) {
        this.syBaseAudioId = syBaseAudioId;
    }
}
