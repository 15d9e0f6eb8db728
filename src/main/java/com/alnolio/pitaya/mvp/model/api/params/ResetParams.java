/*
 * Holds fields for several account steps, and each of the three constructors fills a different
 * subset, leaving the rest null.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ResetParams {
    public String mobile;
    public String password;
    public String authenticationTicket;
    public String messageId;
    public String verifyCode;
    public String nickname;


    /**
     * messageId, verifyCode and nickname stay null with this constructor.
     */
    public ResetParams(String mobile, String password, String authenticationTicket) {
        this.mobile = mobile;
        this.password = password;
        this.authenticationTicket = authenticationTicket;
    }

    public ResetParams(String messageId, String verifyCode) {
        this.messageId = messageId;
        this.verifyCode = verifyCode;
    }

    /**
     * Shares messageId, verifyCode and password with the other constructors and adds nickname;
     * mobile and authenticationTicket stay null.
     */
    public ResetParams(String messageId, String verifyCode, String nickname, String password) {
        this.verifyCode = verifyCode;
        this.messageId = messageId;
        this.nickname = nickname;
        this.password = password;
    }
}
