/*
 * Holds either a new nickname or a new avatar, and each constructor fills only its own fields.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ModifyUserInfoParams {
    public String nickname;
    public String avatarBase64Data;
    public String avatarSuffix;


    /**
     * avatarBase64Data and avatarSuffix stay null with this constructor.
     */
    public ModifyUserInfoParams(String nickname) {
        this.nickname = nickname;
    }


    /**
     * nickname stays null with this constructor.
     */
    public ModifyUserInfoParams(String avatarBase64Data, String avatarSuffix) {
        this.avatarBase64Data = avatarBase64Data;
        this.avatarSuffix = avatarSuffix;
    }
}
