/*
 * Body whose constructor stores its code argument in the id field, along with the username.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class FirstStageRetrainParms {
    public String id;
    public String username;

    public FirstStageRetrainParms(String code, String username) {
        this.id = code;
        this.username = username;
    }
}
