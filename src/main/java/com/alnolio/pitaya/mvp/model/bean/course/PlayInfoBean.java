/*
 * Describes one playable lesson file that can be sent inside a Parcel. writeToParcel and the
 * Parcel constructor handle the three fields in the same order: address, duration, size.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One playable file of a lesson: its address, length in seconds and size in bytes.
 */
public class PlayInfoBean implements Parcelable {

    public String playUrl;
    /**
     * Primitive, so an absent duration reads as 0.
     */
    public int fileDuration;
    public Integer size;

    public PlayInfoBean() {
    }

    protected PlayInfoBean(Parcel in) {
        this.playUrl = in.readString();
        this.fileDuration = in.readInt();
        // size is written with writeValue and read with readValue so that a null survives the
        // round trip. writeInt would throw when it unboxes a null Integer.
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playUrl);
        dest.writeInt(this.fileDuration);
        dest.writeValue(this.size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayInfoBean> CREATOR = new Creator<PlayInfoBean>() {
        @Override
        public PlayInfoBean createFromParcel(Parcel source) {
            return new PlayInfoBean(source);
        }

        @Override
        public PlayInfoBean[] newArray(int size) {
            return new PlayInfoBean[size];
        }
    };
}
