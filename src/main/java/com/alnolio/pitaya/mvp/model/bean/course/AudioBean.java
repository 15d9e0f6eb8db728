/*
 * Describes one audio item of a lesson: ids, display texts, duration, teacher and nested play
 * sources. Selection, check and playback-progress state sit on the same object as the server data,
 * so list screens can mark items in place. Parcelling writes the fifteen fields in one fixed
 * order, and the Parcel constructor mirrors that order. playInfoList goes through
 * PlayInfoBean.CREATOR, and teacher goes through TeacherInfoBean's class loader.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;

import java.io.Serializable;
import java.util.List;

public class AudioBean implements Serializable, Parcelable {

    public String lessonId;
    public String name;
    public String remark;
    public Integer time;
    public String id;
    public String showTime;
    public Integer serialNumber;
    public TeacherInfoBean teacher;
    public boolean isSelected;
    public String lessonName;
    /**
     * With the no-argument constructor, status, isChecked and progress start at 0, false and 0.
     */
    public int status = 0;
    public boolean isChecked = false;
    public int progress = 0; //播放进度
    public String sizeText;//大小
    public List<PlayInfoBean> playInfoList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lessonId);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        // time and serialNumber are boxed, so writeValue keeps a null distinct from 0.
        dest.writeValue(this.time);
        dest.writeString(this.id);
        dest.writeString(this.showTime);
        dest.writeValue(this.serialNumber);
        dest.writeParcelable(this.teacher, flags);
        // Booleans travel as one byte, 1 or 0. Reading treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.lessonName);
        dest.writeInt(this.status);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.progress);
        dest.writeString(this.sizeText);
        dest.writeTypedList(this.playInfoList);
    }

    public AudioBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. The order is the only thing
     * that ties each value to its field.
     */
    protected AudioBean(Parcel in) {
        this.lessonId = in.readString();
        this.name = in.readString();
        this.remark = in.readString();
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.showTime = in.readString();
        this.serialNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.lessonName = in.readString();
        this.status = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.progress = in.readInt();
        this.sizeText = in.readString();
        this.playInfoList = in.createTypedArrayList(PlayInfoBean.CREATOR);
    }

    /**
     * Used by CourseAudioBean's createTypedArrayList to rebuild each audio element.
     */
    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
