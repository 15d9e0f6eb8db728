/*
 * Holds one of the user's courses with its teachers and display text, and is Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor handle the same eight
 * fields in the same order, with the teacher list sent as typed Parcelables through
 * TeacherBean.CREATOR.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MineCourseBean implements Parcelable, Cloneable {
    public static final String MINE_COURSE = "MINE_COURSE";
    /**
     * courseCode : 7ln7tn
     * courseId : 2020041017503557119040108242640896
     * courseName : 8.8元课：什么时候就该提拔升职？千军易得，将才难求！
     * isOnClass : 1
     * courseStatusMsg : 上课通知
     * timeStr : 上课时间：04-13 20:00~21:00
     */

    public String courseCode;
    public String courseId;
    public String courseName;
    public int isOnClass;
    public String courseStatusMsg;
    public String cover;
    public List<TeacherBean> teachers;
    public String timeStr;

    public MineCourseBean() {
    }

    /**
     * Field order must mirror writeToParcel; createTypedArrayList gives back null for teachers
     * when a null list was written.
     */
    protected MineCourseBean(Parcel in) {
        this.courseCode = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.isOnClass = in.readInt();
        this.courseStatusMsg = in.readString();
        this.cover = in.readString();
        this.teachers = in.createTypedArrayList(TeacherBean.CREATOR);
        this.timeStr = in.readString();
    }


    /**
     * Annotated so fastjson neither writes nor reads this getter-like method as a property. It
     * returns true only when isOnClass equals 1, so 0, 2 or an unset field all give false.
     */
    @JSONField(serialize=false, deserialize = false)
    public boolean hasLessonTaking() {
        return isOnClass == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseCode);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeInt(this.isOnClass);
        dest.writeString(this.courseStatusMsg);
        dest.writeString(this.cover);
        dest.writeTypedList(this.teachers);
        dest.writeString(this.timeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Creator<MineCourseBean> CREATOR = new Creator<MineCourseBean>() {
        @Override
        public MineCourseBean createFromParcel(Parcel in) {
            return new MineCourseBean(in);
        }

        @Override
        public MineCourseBean[] newArray(int size) {
            return new MineCourseBean[size];
        }
    };
}
