/*
 * Carries a message id, a password and a verify code for a password reset.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ResetPsdParams {

    /**
     * messageId
     * password
     * verifyCode
     */
    public String messageId;
    public String password;
    public String verifyCode;


    public ResetPsdParams(String messageId, String password, String verifyCode) {
        this.messageId = messageId;
        this.password = password;
        this.verifyCode = verifyCode;
    }
}
