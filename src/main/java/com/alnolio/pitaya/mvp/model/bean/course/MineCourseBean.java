/*
 * Carries one answer that holds three lists: the purchased courses as ListBean rows, the category
 * names for the filter, and the hot search words as HotWordBean. HotWordBean can travel between
 * screens inside a Parcel. ListBean keeps all of its data in public fields but gives getters for
 * only some of them, so courseType, courseCategory, isLiveCourse and the two time bounds can be
 * reached only as fields. None of the three lists has a default, so each one is null until it is
 * set.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's purchased courses, the category names of the filter and the hot search words.
 */
public class MineCourseBean {

    private List<ListBean> list;
    /**
     * Keep the spelling as it stands: the getter and setter pair uses the same name.
     */
    private List<String> catagorys;
    private List<HotWordBean> hotKeywords;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<String> getCatagorys() {
        return catagorys;
    }

    public void setCatagorys(List<String> catagorys) {
        this.catagorys = catagorys;
    }

    public List<HotWordBean> getHotKeywords() {
        return hotKeywords;
    }

    public void setHotKeywords(List<HotWordBean> hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    /**
     * One purchased course. getCourseTime (sic, a field) and userCourseEndTime bound the access
     * period, in seconds; courseCategory "1" is a course package.
     */
    public static class ListBean {
        public String courseCode;
        public String name;
        public String teacherName;
        public String appCover;
        public String subtitle;
        public String courseType;
        public String courseCategory;
        public String payWay;
        public Integer isLive;
        /**
         * isLive and isLiveCourse are boxed, so a missing value stays null and unboxing it throws,
         * while periodCount falls back to 0.
         */
        public Integer isLiveCourse;
        public int periodCount;
        /**
         * Boxed, so either bound may be null; check before doing any arithmetic on the access
         * period.
         */
        public Long getCourseTime;
        public Long userCourseEndTime;

        public String getCourseCode() {
            return courseCode;
        }

        public String getName() {
            return name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getAppCover() {
            return appCover;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPayWay() {
            return payWay;
        }

        public Integer getIsLive() {
            return isLive;
        }

        public int getPeriodCount() {
            return periodCount;
        }
    }

    /**
     * A hot search word; parcelled to the search screen.
     */
    public static class HotWordBean implements Parcelable {
        public String hotKeyword;

        public HotWordBean() {
        }

        /**
         * Reads back in the same order that writeToParcel writes. A new field must go in the same
         * position in both methods, or the values after it shift.
         */
        protected HotWordBean(Parcel in) {
            this.hotKeyword = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hotKeyword);
        }

        @Override
        public int describeContents() {
            // 0 means no special contents, such as file descriptors, are written.
            return 0;
        }

        /**
         * Android finds this through the public static field named CREATOR to rebuild the object,
         * so the name and modifiers must stay.
         */
        public static final Creator<HotWordBean> CREATOR = new Creator<HotWordBean>() {
            @Override
            public HotWordBean createFromParcel(Parcel source) {
                return new HotWordBean(source);
            }

            @Override
            public HotWordBean[] newArray(int size) {
                return new HotWordBean[size];
            }
        };
    }
}
