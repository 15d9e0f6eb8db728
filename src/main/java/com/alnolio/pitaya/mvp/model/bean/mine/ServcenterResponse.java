/*
 * A single message entry, with sender names, avatars, text, time, type and optional image size,
 * stored as a Serializable, Cloneable record. width and height are boxed, so they stay null when
 * the message carries no image size.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.io.Serializable;

public class ServcenterResponse implements Serializable, Cloneable {

    public String clientNickname;
    public int way;
    public long msgTime;
    public String msg;
    public String avatar;
    public UserSigBean userSig;
    public String nickname;
    public String servcenterIdentifier;

    public String clientAvatar;
    public String identityId;
    public String serventerNickname;


    //图片Image信息
    public Integer width;
    public Integer height;
    public int msgType;


    @Override
    public String toString() {
        // Prints only a few identifying fields. It reads urlSig only when userSig is non-null, so
        // a response without a signature prints null instead of throwing.
        return "ServcenterResponse{" +
                "identityId='" + identityId + '\'' +
                ", clientNickname='" + clientNickname + '\'' +
                ", clientUserSig='" + (userSig == null ? null : userSig.urlSig) + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public static class UserSigBean {
        public String urlSig;
    }
}
