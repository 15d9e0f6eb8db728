/*
 * Request body carrying only an id string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class BroadcastTeacherParams {
        public String id;

    public BroadcastTeacherParams(String id) {
        this.id = id;
    }
}
