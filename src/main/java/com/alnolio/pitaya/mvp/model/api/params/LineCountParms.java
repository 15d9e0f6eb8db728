/*
 * Wraps a single broadcast id in a one-field parameter object.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LineCountParms {
    public String broadcastId;

    public LineCountParms(String broadcastId) {
        this.broadcastId = broadcastId;
    }
}
