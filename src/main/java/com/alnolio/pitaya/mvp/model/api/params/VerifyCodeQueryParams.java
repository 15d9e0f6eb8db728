/*
 * Builds the request object for asking for a verification code by mobile number, with an optional
 * ticket, device id and random string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class VerifyCodeQueryParams {
    /**
     * function starts at 5, and neither constructor changes it.
     */
    public int function = 5;
    public String mobile;
    public String ticket;
    public String deviceId;
    public String randomStr;

    /**
     * Sets only mobile, so ticket, deviceId and randomStr stay null.
     */
    public VerifyCodeQueryParams( String mobile) {
        this.mobile = mobile;
    }

    public VerifyCodeQueryParams( String mobile, String ticket, String deviceId, String randomStr) {
        this.mobile = mobile;
        this.ticket = ticket;
        this.deviceId = deviceId;
        this.randomStr = randomStr;
    }



}
