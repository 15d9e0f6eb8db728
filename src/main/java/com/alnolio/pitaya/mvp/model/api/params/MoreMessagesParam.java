/*
 * Pairs a group id with a message sequence read from CurChatRoomInfoCache.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;

public class MoreMessagesParam {
    public String groupId ;
    public Long reqMsgSeq;

    public MoreMessagesParam(String groupId) {
        this.groupId = groupId;
        // Copies whatever the cache holds at construction time, so the cache must be set first;
        // later cache updates do not change this object.
        this.reqMsgSeq = CurChatRoomInfoCache.reqMsgSeq;
    }
}
