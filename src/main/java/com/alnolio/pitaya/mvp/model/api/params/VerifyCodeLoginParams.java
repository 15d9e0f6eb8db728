/*
 * Holds the code number and verification code for a code-based login, and can also carry a
 * nickname and password.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class VerifyCodeLoginParams {
    public String codeNo;
    public String verifyCode;
    public String nickname;
    public String password;

    /**
     * This constructor leaves nickname and password null, so use the four-argument constructor
     * when those values must be sent.
     */
    public VerifyCodeLoginParams(String codeNo, String verifyCode) {
        this.codeNo = codeNo;
        this.verifyCode = verifyCode;
    }

    public VerifyCodeLoginParams(String codeNo, String verifyCode, String nickname, String password) {
        this.codeNo = codeNo;
        this.verifyCode = verifyCode;
        this.nickname = nickname;
        this.password = password;
    }
}
