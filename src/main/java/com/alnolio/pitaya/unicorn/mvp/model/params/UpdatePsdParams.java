/*
 * Carries the old and new password for a password change, both set by the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class UpdatePsdParams {

    /**
     * oldPassword:旧密码
     * newPassword：新密码
     */

    public String oldPassword;
    public String newPassword;

    public UpdatePsdParams(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
