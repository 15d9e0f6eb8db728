/*
 * Carries a clerk user's profile on top of Response: ids, contact and company details, avatar, QR
 * code card, and a numeric status with its message.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import com.alnolio.pitaya.app.base.Response;

public class RoleBean extends Response {

    public String clerkUserId;
    public String mobile;
    public String department;
    public String sig;
    public String nickname;
    public String company;
    public int status;
    public String statusMessage;
    public String qrCodeCard;
    public String username;
    public String avatar;
    public String realName;

}
