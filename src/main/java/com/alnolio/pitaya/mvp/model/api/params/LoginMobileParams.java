/*
 * Pairs a username and a password, both stored exactly as given.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LoginMobileParams {

    public String username;
    public String password;

    public LoginMobileParams(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
