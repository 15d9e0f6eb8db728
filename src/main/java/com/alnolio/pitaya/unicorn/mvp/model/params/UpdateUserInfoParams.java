/*
 * Carries editable profile fields; the no-argument form leaves all five null and the one-argument
 * form sets only the avatar.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class UpdateUserInfoParams {

    /**
     * avatar
     * memberName
     * mobile
     * sexType : boy
     */

    public String avatar;
    public String memberName;
    public String mobile;
    public String sexType;
    public String email;

    public UpdateUserInfoParams() {
    }

    public UpdateUserInfoParams(String avatar) {
        this.avatar = avatar;
    }
}
