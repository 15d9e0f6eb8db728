/*
 * Wraps a single ticket string as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LoginWechatParams {
    public String ticket;

    public LoginWechatParams(String ticket) {
        this.ticket = ticket;
    }
}
