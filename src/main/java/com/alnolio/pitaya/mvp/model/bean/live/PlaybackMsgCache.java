package com.alnolio.pitaya.mvp.model.bean.live;

import androidx.collection.LongSparseArray;

/**
 * @Description: 回放弹幕缓存
 */
public class PlaybackMsgCache {

    private static LongSparseArray<PlaybackMsg> mPlaybackMsgList = new LongSparseArray<>();

    /**
     * Adds to the existing map rather than replacing it, and a batch with a repeated msgTime
     * overwrites the earlier one. A null list throws NullPointerException.
     */
    public static void initPlaybackMsgCache(PlaybackMsgResponse resultBean) {
        for (PlaybackMsg playbackMsg : resultBean.list) {
            mPlaybackMsgList.put(playbackMsg.msgTime, playbackMsg);
        }
    }

    public static PlaybackMsg getPlaybackMsg(long curPosition) {
        // Lookup matches the key exactly, so curPosition must equal a stored msgTime.
        PlaybackMsg msg = mPlaybackMsgList.get(curPosition);
        if (msg != null) {
            PlaybackMsg clone = mPlaybackMsgList.get(curPosition).clone();
            // Removing the entry after cloning hands each batch out only once. A second call with
            // the same position returns null.
            mPlaybackMsgList.remove(curPosition);
            return clone;
        } else {
            return null;
        }
    }

    public static void clearCache() {
        mPlaybackMsgList.clear();
    }
}
