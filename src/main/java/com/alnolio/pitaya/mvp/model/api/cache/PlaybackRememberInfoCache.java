/*
 * Remembers per-recording playback state for resuming, storing each PlaybackInfoBean as JSON in
 * its own private SharedPreferences file keyed by the recording id. initCache must be called
 * before the other methods, which all go through the stored context. Writing the same id again
 * replaces the earlier entry.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;

/**
 * 保存播放课程断点续播的临时录像存储类
 */
public class PlaybackRememberInfoCache {

    private static Context mContext;

    private static final  String CONFIG_PLAYBACK = "CONFIG_PLAYBACK";

    public static void initCache(Context context) {
        mContext = context;
    }

    /**
     * 单个录像缓存断点续播基本功能
     *  @param playbackInfo PlaybackInfoBean
     *
     */
    public static void playBackInfoToDisk(String playbackId,PlaybackInfoBean playbackInfo) {
        String humanStr = JSONHelper.toJson(playbackInfo);
        // apply saves asynchronously, but a read right after already sees the new value in memory.
        mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE).edit().putString(playbackId, humanStr).apply();
    }

    /**
     * 从磁盘中读取录像的播放信息
     * <p>
     * 如果没有读到数据，返回null
     *
     */
    public static PlaybackInfoBean loadInfoFromDisk(String playbackId) {

        SharedPreferences siv = mContext.getSharedPreferences(CONFIG_PLAYBACK, Context.MODE_PRIVATE);

        //获取SharedPreferences中保存的播放信息json数据
        String jsonArraystr = siv.getString(playbackId, null);
        // Returns null when the id was never saved or its stored value is empty.
        if (TextUtils.isEmpty(jsonArraystr)) {
            return null;
        }
        return JSONHelper.parseObject(jsonArraystr, PlaybackInfoBean.class);
    }

    /**
     * 是否已缓存该录像的播放信息
     * @param playbackId String
     * @return boolean
     */
    public static boolean isPlayed(String playbackId) {
        if (mContext.getSharedPreferences(CONFIG_PLAYBACK,Context.MODE_PRIVATE) == null) {
            return false;
        }
        // Checks only that the key exists, without parsing the saved JSON.
        return mContext.getSharedPreferences(CONFIG_PLAYBACK,Context.MODE_PRIVATE).contains(playbackId);
    }

    /**
     * 清理录像播放信息的本地临时的存储
     */
    public static void clear() {
        // Removes the entry for every recording in this file, not just one id.
        mContext.getSharedPreferences(CONFIG_PLAYBACK,Context.MODE_PRIVATE).edit().clear().apply();
    }


}
