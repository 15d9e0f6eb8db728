/*
 * Holds registration data: a message id, mobile and password, or only a mobile.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class RegisterParams {
    public String messageId;
    public String mobile;
    public String password;
    public String qd;

    public RegisterParams(String messageId, String mobile, String password) {
        this.messageId = messageId;
        this.mobile = mobile;
        this.password = password;
    }

    /**
     * messageId and password stay null here, and neither constructor sets qd.
     */
    public RegisterParams(String mobile) {
        this.mobile = mobile;
    }
}
