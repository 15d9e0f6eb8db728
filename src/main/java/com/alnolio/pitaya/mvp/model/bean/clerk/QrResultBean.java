/*
 * Holds a QR lookup result in four private fields behind getter and setter pairs, with no logic.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * The user a scanned QR code points to; added is 1 when already a contact.
 */
public class QrResultBean {

    /**
     * Null until set; the getter returns the value as stored.
     */
    private String userId;
    private String nickname;
    private String photo;
    /**
     * An int, so an unset value is 0, which is not the already-a-contact value 1.
     */
    private int added;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }
}
