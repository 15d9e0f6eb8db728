/*
 * Pairs an identity string with an avatar string; the constructor sets both, and both stay public
 * and changeable.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

public class CacheAvatar {
    public String identity;
    public String avatar;

    public CacheAvatar(String identity, String avatar) {
        this.identity = identity;
        this.avatar = avatar;

    }
}
