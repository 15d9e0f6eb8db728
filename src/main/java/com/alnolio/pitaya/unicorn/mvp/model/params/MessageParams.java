/*
 * Carries a mobile number and a numeric function code for requesting an SMS verification code.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class MessageParams {

    /**
     * 验证码用途：
     * 0=注册短信验证码,
     * 1=登录短信验证,
     * 2=重置密码短信验证,
     * 3=更新手机短信验证,
     * 4=其他
     */
    public static final int ONE_KEY_LOGIN = 1; // 一键登录

    /**
     * One of the listed codes 0 to 4; ONE_KEY_LOGIN supplies 1.
     */
    public int function;
    public String mobile;

    public MessageParams(int function, String mobile) {
        this.function = function;
        this.mobile = mobile;
    }
}
