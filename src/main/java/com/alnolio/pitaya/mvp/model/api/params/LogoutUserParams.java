/*
 * Bundles a mobile number, a code and a message id, and the single constructor sets all three
 * together.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LogoutUserParams {
    public String mobile;
    public String code;
    public String messageId;

    public LogoutUserParams(String mobile, String code, String messageId) {
        this.mobile = mobile;
        this.code = code;
        this.messageId = messageId;
    }
}
