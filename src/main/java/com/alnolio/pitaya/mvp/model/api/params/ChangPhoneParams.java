/*
 * Phone change body holding the old and new numbers with the verify code and a message id;
 * constructor arguments map to fields in declaration order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ChangPhoneParams {
    public String mobile;
    public String newMobile;
    public String verifyCode;
    public int type;
    public String messageId;

    public ChangPhoneParams(String mobile, String newMobile, String verifyCode, int type, String messageId) {
        this.mobile = mobile;
        this.newMobile = newMobile;
        this.verifyCode = verifyCode;
        this.type = type;
        this.messageId = messageId;
    }
}
