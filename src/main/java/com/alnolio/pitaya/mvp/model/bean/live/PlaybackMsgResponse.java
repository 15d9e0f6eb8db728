package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

/**
 * @Description: 历史弹幕消息信息
 */
public class PlaybackMsgResponse {

    // 是否已经完成拉取
    public boolean isFinish;
    // 下次拉取的时间
    public long nextZoneTime;
    /**
     * list must be non-null before initPlaybackMsgCache, which iterates it without a check.
     */
    public List<PlaybackMsg> list;
}
