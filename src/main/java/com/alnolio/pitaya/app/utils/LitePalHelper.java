/*
 * Reads stored video and audio download records from LitePal by userId, keyed either by
 * CurUserInfoCache.username or by UnicornCurUserInfoCache.memberId.
 */
package com.alnolio.pitaya.app.utils;

import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LitePalHelper {
    /**
     * 查询数据库中当前用户的视频
     */
    public static final List<VideoDownload> getPersonnalVideoDownload() {
        // The username goes into the query argument as it is, with no null check here.
        return LitePal.where("userId=?", CurUserInfoCache.username).find(VideoDownload.class);
    }

    /**
     * 查询数据库中当前用户的音频
     */
    public static final List<AudioDownload> getPersonnalAudioDownload(){
        return LitePal.where("userId=?", CurUserInfoCache.username).find(AudioDownload.class);
    }

    public static final List<VideoDownload> getUnicornVideoDownload(){
        // Without a memberId no query runs, and a new empty list is returned.
        if(UnicornCurUserInfoCache.memberId != null) {
            return LitePal.where("userId=?", UnicornCurUserInfoCache.memberId).find(VideoDownload.class);
        }
        return new ArrayList<>();
    }

    public static final List<AudioDownload> getUnicornAudioDownload(){
        if(UnicornCurUserInfoCache.memberId != null){
            return LitePal.where("userId=?", UnicornCurUserInfoCache.memberId).find(AudioDownload.class);
        }
        return new ArrayList<>();
    }
}
