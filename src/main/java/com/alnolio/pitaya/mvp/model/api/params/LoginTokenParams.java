/*
 * Pairs a mobile number with a login token, both stored exactly as given.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LoginTokenParams {
    public String mobile;
    public String loginToken;

    public LoginTokenParams(String mobile, String loginToken) {
        this.mobile = mobile;
        this.loginToken = loginToken;
    }

}
