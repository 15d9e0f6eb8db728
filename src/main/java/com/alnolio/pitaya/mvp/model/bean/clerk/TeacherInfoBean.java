/*
 * Describes a teacher: ids, name, title, avatar, latest course, introduction, popularity and a
 * blocked flag. It is both Serializable and Parcelable, so LessonHourBean, AudioBean and
 * CourseBean can embed it with writeParcelable and also carry it through Java serialization.
 * writeToParcel and the Parcel constructor handle the nine fields in one fixed order, so changing
 * one side without the other corrupts every later field.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TeacherInfoBean implements Parcelable, Serializable {
    public String teacherId;
    public String teacherName;
    public String teacherTitle;
    public String teacherAvatar;
    public String newestCourseName;
    public String introduction;
    public Integer isHot;
    public String buyCourseCount;
    //老师是否已被屏蔽
    public Boolean isBloc;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherTitle);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.newestCourseName);
        dest.writeString(this.introduction);
        // isHot and isBloc are boxed, so writeValue is used to keep null apart from a real value.
        dest.writeValue(this.isHot);
        dest.writeString(this.buyCourseCount);
        dest.writeValue(this.isBloc);
    }

    public TeacherInfoBean() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected TeacherInfoBean(Parcel in) {
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.teacherTitle = in.readString();
        this.teacherAvatar = in.readString();
        this.newestCourseName = in.readString();
        this.introduction = in.readString();
        this.isHot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyCourseCount = in.readString();
        this.isBloc = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Lets readParcelable in the embedding beans recreate the teacher.
     */
    public static final Creator<TeacherInfoBean> CREATOR = new Creator<TeacherInfoBean>() {
        @Override
        public TeacherInfoBean createFromParcel(Parcel source) {
            return new TeacherInfoBean(source);
        }

        @Override
        public TeacherInfoBean[] newArray(int size) {
            return new TeacherInfoBean[size];
        }
    };
}
