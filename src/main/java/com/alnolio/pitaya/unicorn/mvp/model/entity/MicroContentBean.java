/*
 * One content item of a micro lesson, shown in a multi-type list as text, image or audio.
 * getItemType maps the mediaType string to 0, 1 or 2 for the adapter. Any other value, including
 * null and LOCAL_AUDIO, falls back to text. The audio fields hold a row's playback state: a status
 * that starts idle, progress, url, duration and whether it is the one playing.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MicroContentBean implements MultiItemEntity, IMessage {

    public static final String TEXT = "TEXT";
    public static final String IMAGE = "IMAGE";
    public static final String AUDIO = "AUDIO";

    public static final String LOCAL_AUDIO = "LOCAL_AUDIO";

    /**
     * A new item starts with playStatus AUDIO_STATUS_IDLE.
     */
    public static final int AUDIO_STATUS_PLAYING = 0;
    public static final int AUDIO_STATUS_PAUSE = 1;
    public static final int AUDIO_STATUS_IDLE = 2;

    public static final int TEXT_NUM = 0;
    public static final int IMAGE_NUM = 1;
    public static final int AUDIO_NUM = 2;

    public String itemId;
    public String fileId;
    public String mediaType;
    public int index;
    public String textContent;

    //音频播放状态
    public int playStatus = AUDIO_STATUS_IDLE;

    //音频进度
    public int progress;

    //音频url
    public String url;

    //音频文件总时间
    public int duration;
    //该音频是否为正在播放的音频
    public boolean playing;

    @Override
    public int getItemType() {
        // Calling equals on the constant rather than on mediaType keeps a null mediaType from
        // throwing. A null mediaType then falls through to the final branch and returns TEXT_NUM.
        if (TEXT.equals(mediaType)) {
            return TEXT_NUM;
        } else if (IMAGE.equals(mediaType)) {
            return IMAGE_NUM;
        } else if (AUDIO.equals(mediaType)) {
            return AUDIO_NUM;
        }else {
            return TEXT_NUM;
        }
    }
}
