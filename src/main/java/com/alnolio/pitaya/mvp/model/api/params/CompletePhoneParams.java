/*
 * Body holding a mobile number with its verify code and message id, stored in constructor order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CompletePhoneParams {
    public String mobile;
    public String verifyCode;
    public String messageId;


    public CompletePhoneParams(String mobile, String verifyCode, String messageId) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.messageId = messageId;
    }
}
