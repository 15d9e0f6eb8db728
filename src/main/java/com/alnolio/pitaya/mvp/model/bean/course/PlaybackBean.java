/*
 * Holds one playback entry (duration, play URL, start time, subdirectory, whether it is the item
 * now playing) and can travel by Java serialization or as an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order. isVideoFormat picks a format
 * code from the URL suffix.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 回看列表 bean
 */

public class PlaybackBean implements Serializable, Parcelable {

    public static final int VIDEO_FORMAT_FLV = 1;
    public static final int VIDEO_FORMAT_HLS = 2;
    public static final int VIDEO_FORMAT_MP4 = 3;

    public Integer fileDuration;    //视频时长
    /**
     * Starts empty rather than null, so isVideoFormat can call endsWith on a newly built bean; an
     * empty URL gives -1.
     */
    public String playUrl="";    //播放地址
    public Long startTime;  //开始时间
    public String filed;    //子目录
    public boolean isSelected;  //播放中的item

    public PlaybackBean(){}

    /**
     * 根据播放地址后缀返回视频格式
     * 1 flv, 2 hls, 3 mp4, 其他 -1
     */
    public int isVideoFormat() {
        // Suffix matching is exact and case-sensitive: "a.m3u8" gives 2, but "a.MP4" or a URL with
        // text after the extension gives -1.
        if (playUrl.endsWith(".mp4")) return VIDEO_FORMAT_MP4;
        if (playUrl.endsWith(".m3u8")) return VIDEO_FORMAT_HLS;
        if (playUrl.endsWith(".flv")) return VIDEO_FORMAT_FLV;
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps the boxed Integer and Long nullable across the Parcel, matched by
        // readValue in the constructor below.
        dest.writeValue(this.fileDuration);
        dest.writeString(this.playUrl);
        dest.writeValue(this.startTime);
        dest.writeString(this.filed);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected PlaybackBean(Parcel in) {
        this.fileDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playUrl = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.filed = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PlaybackBean> CREATOR = new Parcelable.Creator<PlaybackBean>() {
        @Override
        public PlaybackBean createFromParcel(Parcel source) {
            return new PlaybackBean(source);
        }

        @Override
        public PlaybackBean[] newArray(int size) {
            return new PlaybackBean[size];
        }
    };
}
