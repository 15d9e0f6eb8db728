package com.alnolio.pitaya.mvp.model.bean.live;

/**
 * @Description: 弹幕消息
 */
public class PlaybackMsgBean implements Cloneable{

    public String content;
    public String nickname;
    public String username;
    public long msgTime;

    @Override
    public PlaybackMsgBean clone() {
        PlaybackMsgBean playbackMsgBean = null;
        try {
            // The copy is field by field, which is enough because the strings are immutable and
            // msgTime is primitive.
            playbackMsgBean = (PlaybackMsgBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return playbackMsgBean;
    }
}
