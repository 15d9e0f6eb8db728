/*
 * Wraps a single broadcast id as the request object for a vote call.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class VoteParams {
    public String broadcastId;

    public VoteParams(String broadcastId) {
        this.broadcastId = broadcastId;
    }
}
