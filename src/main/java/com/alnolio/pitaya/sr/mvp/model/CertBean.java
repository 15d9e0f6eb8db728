/*
 * Holds one certificate's course details and carries them through Android Parcels. writeToParcel
 * writes eight strings and then one int in a fixed order. Both the Parcel constructor and
 * readFromParcel read them back in that same order, so adding, removing or moving a field means
 * changing all three together. CREATOR is what the platform uses to rebuild instances on the
 * receiving side.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 证书信息
 */

public class CertBean implements Parcelable {
    public String name;            //名字
    public String courseId;             //班级id
    public String courseTypeId;         //班级类型
    public String courseName;           //班级名字
    public String courseTypeName;       //班级类型名字
    public String teachMode;            //教学方式id
    public String teachModeName;        //教学方式名字
    public String certTime;           //证书时间
    public int sessionNumber;            //结课课数

    /**
     * Lets the platform rebuild a CertBean from a Parcel through the protected constructor, and
     * size typed arrays for it.
     */
    public static final Creator<CertBean> CREATOR = new Creator<CertBean>() {
        @Override
        public CertBean createFromParcel(Parcel in) {
            return new CertBean(in);
        }

        @Override
        public CertBean[] newArray(int size) {
            return new CertBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.courseId);
        dest.writeString(this.courseTypeId);
        dest.writeString(this.courseName);
        dest.writeString(this.courseTypeName);
        dest.writeString(this.teachMode);
        dest.writeString(this.teachModeName);
        dest.writeString(this.certTime);
        dest.writeInt(this.sessionNumber);
    }

    /**
     * Refills an existing object instead of making a new one. The reads must match writeToParcel
     * field for field. If the first two were swapped, courseId would receive the written name and
     * name would receive the course id.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.courseId = source.readString();
        this.courseTypeId = source.readString();
        this.courseName = source.readString();
        this.courseTypeName = source.readString();
        this.teachMode = source.readString();
        this.teachModeName = source.readString();
        this.certTime = source.readString();
        this.sessionNumber = source.readInt();
    }

    /**
     * Leaves every string null and sessionNumber at 0.
     */
    public CertBean() {
    }

    public CertBean(String name, String courseId, String courseTypeId, String courseName, String courseTypeName, String teachMode, String teachModeName, String certTime, int sessionNumber) {
        this.name = name;
        this.courseId = courseId;
        this.courseTypeId = courseTypeId;
        this.courseName = courseName;
        this.courseTypeName = courseTypeName;
        this.teachMode = teachMode;
        this.teachModeName = teachModeName;
        this.certTime = certTime;
        this.sessionNumber = sessionNumber;
    }

    /**
     * Same read order as writeToParcel. This is what CREATOR.createFromParcel calls.
     */
    protected CertBean(Parcel in) {
        this.name = in.readString();
        this.courseId = in.readString();
        this.courseTypeId = in.readString();
        this.courseName = in.readString();
        this.courseTypeName = in.readString();
        this.teachMode = in.readString();
        this.teachModeName = in.readString();
        this.certTime = in.readString();
        this.sessionNumber = in.readInt();
    }
}
