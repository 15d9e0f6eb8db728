/*
 * Holds the current live chat room's session data in static fields shared across the process:
 * loadToMemory copies them from a ChatRoomBean, and clear sets the identity and connection fields
 * to null when the room is left.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;

public class CurChatRoomInfoCache {

    public static String roomId;//roomId，即groupId
    public static String lessonName;
    public static String nickName;  //用户昵称
    public static String identifier;//用户名
    public static String userSig;    //用户身份校验码
    /**
     * Not written by loadToMemory; clear sets it to null, so readers must handle null rather than
     * unbox it.
     */
    public static Long reqMsgSeq;
    public static String playUrl;

    public static long startTime;
    public static long endTime;
    public static long forceCloseTime;


    public static void loadToMemory(ChatRoomBean bean) {
        lessonName   = bean.lessonName;
        nickName     = bean.nickname;
        identifier   = bean.username;
        roomId       = bean.chatGroupId;
        userSig      = bean.userSig;
        playUrl      = bean.playUrl;

        startTime = bean.startTime;
        endTime = bean.endTime;
        forceCloseTime = bean.forceCloseTime;

    }

    public static void clear() {

        nickName     = null;
        roomId       = null;
        identifier   = null;
        userSig      = null;
        playUrl      = null;
        reqMsgSeq    = null;
    }
}
