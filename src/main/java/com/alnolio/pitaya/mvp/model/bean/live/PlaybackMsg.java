package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹幕信息
 */
public class PlaybackMsg implements Cloneable{

    public long msgTime;
    public List<PlaybackMsgBean> messageList;

    @Override
    public PlaybackMsg clone() {
        PlaybackMsg msg = null;
        try {
            // The list is rebuilt from cloned items so the copy shares no item with the source. A
            // null messageList throws NullPointerException here and in toMessageList.
            msg = (PlaybackMsg) super.clone();
            List<PlaybackMsgBean> PlaybackMsgBeanList = new ArrayList<>();
            for (PlaybackMsgBean playbackMsgBean :messageList) {
                PlaybackMsgBeanList.add(playbackMsgBean.clone());
            }
            msg.messageList = PlaybackMsgBeanList;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return msg;
    }

    public List<MessageBean> toMessageList() {
        List<MessageBean> messageBeanList = new ArrayList<>();
        for (PlaybackMsgBean playbackMsgBean :messageList){
            // Each item becomes a not-self message that keeps its own nickname, content and time.
            messageBeanList.add(new MessageBean(false, playbackMsgBean.nickname, playbackMsgBean.content, playbackMsgBean.msgTime));
        }
        return messageBeanList;
    }
}
