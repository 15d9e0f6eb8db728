/*
 * Bundles a message id, mobile, nickname, password, SMS code and type, all set by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SmsCodeParams {

    public String messageId;
    public String mobile;
    public String nickname;
    public String password;
    /**
     * Stored as an int, so a leading zero is lost: a code typed as 0123 becomes 123.
     */
    public int smsCode;
    public int type; // 1 注册 2 找回密码

    public SmsCodeParams(String messageId, String mobile, String nickname, String password, int smsCode, int type) {
        this.messageId = messageId;
        this.mobile = mobile;
        this.nickname = nickname;
        this.password = password;
        this.smsCode = smsCode;
        this.type = type;
    }

}
