/*
 * Request body carrying only a username, set once through the constructor.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

public class UserTokenParams {
    public UserTokenParams(String username) {
        this.username = username;
    }

    public String username;
}
