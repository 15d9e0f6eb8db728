/*
 * Parcelable holder for the course id, name, play URL and lesson id, so the four strings can
 * travel through a Parcel. writeToParcel writes them, CREATOR calls the Parcel constructor to read
 * them back, and the public constructors build an instance directly.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 缩小后浮窗的课件信息
 */
public class FloatCourseBean implements Parcelable {
    public String mCourseId;
    public String mCourseName;
    public String mPlayUrl;
    public String mLessonId;

    public FloatCourseBean(String courseId, String courseName, String playUrl, String lessonId) {
        mCourseId = courseId;
        mCourseName = courseName;
        mPlayUrl = playUrl;
        mLessonId = lessonId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Swapping
        // two lines would silently put each value into the wrong field.
        dest.writeString(this.mCourseId);
        dest.writeString(this.mCourseName);
        dest.writeString(this.mPlayUrl);
        dest.writeString(this.mLessonId);
    }

    public FloatCourseBean() {
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them.
     */
    protected FloatCourseBean(Parcel in) {
        this.mCourseId = in.readString();
        this.mCourseName = in.readString();
        this.mPlayUrl = in.readString();
        this.mLessonId = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FloatCourseBean> CREATOR = new Parcelable.Creator<FloatCourseBean>() {
        @Override
        public FloatCourseBean createFromParcel(Parcel source) {
            return new FloatCourseBean(source);
        }

        @Override
        public FloatCourseBean[] newArray(int size) {
            return new FloatCourseBean[size];
        }
    };
}
