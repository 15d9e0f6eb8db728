/*
 * Login body carrying only a login token.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class JGOnceLoginParams {
    public String loginToken;

    public JGOnceLoginParams(String loginToken) {
        this.loginToken = loginToken;
    }
}
