/*
 * Recorded-course listening data: a listen count and the list of AudioBean items, exposed through
 * getters and setters. Parcelling writes the count and then the list, and the Parcel constructor
 * reads them back in that order. Each AudioBean is rebuilt by AudioBean.CREATOR.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 录制课：听一听 课程实体
 */

public class CourseAudioBean implements Serializable, Parcelable {
    private int listenCount;
    private List<AudioBean> audioList;

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.listenCount);
        // writeTypedList flattens each element with its own writeToParcel and stores no class
        // names, so the reader must supply AudioBean.CREATOR.
        dest.writeTypedList(this.audioList);
    }

    public CourseAudioBean() {
    }

    protected CourseAudioBean(Parcel in) {
        this.listenCount = in.readInt();
        this.audioList = in.createTypedArrayList(AudioBean.CREATOR);
    }

    /**
     * Rebuilds the listening data from a Parcel, including the whole audio list.
     */
    public static final Creator<CourseAudioBean> CREATOR = new Creator<CourseAudioBean>() {
        @Override
        public CourseAudioBean createFromParcel(Parcel source) {
            return new CourseAudioBean(source);
        }

        @Override
        public CourseAudioBean[] newArray(int size) {
            return new CourseAudioBean[size];
        }
    };
}
