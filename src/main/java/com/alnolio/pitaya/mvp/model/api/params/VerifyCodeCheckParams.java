/*
 * Groups a verification code with the mobile number, open id, an int type and qd, so that a code
 * check sends all of them as one request object.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class VerifyCodeCheckParams {
    public String code;
    public String mobile;
    public String openId;
    public int type;
    public String qd;

    public VerifyCodeCheckParams(String code, String mobile, String openId, int type, String qd) {
        this.code = code;
        this.mobile = mobile;
        this.openId = openId;
        this.type = type;
        this.qd = qd;
    }
}
