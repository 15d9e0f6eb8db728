/*
 * Bundles an event point, an open id and a recommender, all set by the one constructor and stored
 * as given.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class NewUserPackParams {
    public String eventPoint ;
    public String openId;
    public String recommender;

    public NewUserPackParams(String eventPoint, String openId, String recommender) {
        this.eventPoint = eventPoint;
        this.openId = openId;
        this.recommender = recommender;
    }
}
