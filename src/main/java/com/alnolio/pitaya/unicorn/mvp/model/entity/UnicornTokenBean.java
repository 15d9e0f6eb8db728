/*
 * Login response giving a token, a username and an int isPersonal login-type flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class UnicornTokenBean extends BaseResponse {

    /**
     * isPersonal : 0
     * token : <TOKEN>
     * username : <USERNAME>
     */

    public int isPersonal;
    public String token;
    public String username;
}
