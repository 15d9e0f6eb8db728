/*
 * Login body with code number, verify code, nickname, password and mobile, stored in constructor
 * order; any of them is null if the caller passes null.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class EasyLoginParams {
    public String codeNo;//二维码uuid
    public String verifyCode;//验证码
    public String nickname;//用户昵称
    public String password;//密码
    public String mobile;//手机号

    public EasyLoginParams(String codeNo, String verifyCode, String nickname, String password, String mobile) {
        this.codeNo = codeNo;
        this.verifyCode = verifyCode;
        this.nickname = nickname;
        this.password = password;
        this.mobile = mobile;
    }
}
