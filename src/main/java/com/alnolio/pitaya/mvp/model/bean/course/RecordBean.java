/*
 * Carries one booking record, with course name and address, student name and mobile, and several
 * time values, and moves it across an Android Parcel. writeToParcel fixes the order of the eleven
 * fields; the Parcel constructor used by CREATOR and readFromParcel both read them back in that
 * order, the first into a new object and the second into an existing one.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约记录
 */
public class RecordBean implements Parcelable {

    /**
     * book_type_name and state_name are ints despite their names, and subscribe_time is the only
     * time value held as a String.
     */
    public int book_type_name;
    public String course_name;
    public int start_time;
    public int end_time;
    public String course_addr;
    public int state_name;
    public String student_name;
    public String student_mobile;
    public int created_time;
    public int sign_date;
    public String subscribe_time;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.book_type_name);
        dest.writeString(this.course_name);
        dest.writeInt(this.start_time);
        dest.writeInt(this.end_time);
        dest.writeString(this.course_addr);
        dest.writeInt(this.state_name);
        dest.writeString(this.student_name);
        dest.writeString(this.student_mobile);
        dest.writeInt(this.created_time);
        dest.writeInt(this.sign_date);
        dest.writeString(this.subscribe_time);
    }

    /**
     * Overwrites every field of this instance in place; it must stay in step with writeToParcel
     * and with the constructor below, so a field change means editing all three.
     */
    public void readFromParcel(Parcel source) {
        this.book_type_name = source.readInt();
        this.course_name = source.readString();
        this.start_time = source.readInt();
        this.end_time = source.readInt();
        this.course_addr = source.readString();
        this.state_name = source.readInt();
        this.student_name = source.readString();
        this.student_mobile = source.readString();
        this.created_time = source.readInt();
        this.sign_date = source.readInt();
        this.subscribe_time = source.readString();
    }

    /**
     * Leaves strings null and ints 0.
     */
    public RecordBean() {
    }

    protected RecordBean(Parcel in) {
        this.book_type_name = in.readInt();
        this.course_name = in.readString();
        this.start_time = in.readInt();
        this.end_time = in.readInt();
        this.course_addr = in.readString();
        this.state_name = in.readInt();
        this.student_name = in.readString();
        this.student_mobile = in.readString();
        this.created_time = in.readInt();
        this.sign_date = in.readInt();
        this.subscribe_time = in.readString();
    }

    /**
     * Lets the framework rebuild a RecordBean from a Parcel; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<RecordBean> CREATOR = new Parcelable.Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel source) {
            return new RecordBean(source);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };
}
