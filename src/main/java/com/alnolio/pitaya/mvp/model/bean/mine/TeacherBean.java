/*
 * Name and avatar holder that can be parceled. writeToParcel writes name and then avatar as
 * strings, and the Parcel constructor reads them back in that same order, so the two sides must
 * stay aligned. CREATOR rebuilds instances through that constructor.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherBean implements Parcelable,Cloneable {
    public String name;    //名字
    public String avatar;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatar);
    }

    public TeacherBean() {
    }

    /**
     * Reads name first, then avatar, matching writeToParcel; either string may come back null if
     * it was written as null.
     */
    protected TeacherBean(Parcel in) {
        this.name = in.readString();
        this.avatar = in.readString();
    }

    public static final Parcelable.Creator<TeacherBean> CREATOR = new Parcelable.Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel source) {
            return new TeacherBean(source);
        }

        @Override
        public TeacherBean[] newArray(int size) {
            return new TeacherBean[size];
        }
    };
}
