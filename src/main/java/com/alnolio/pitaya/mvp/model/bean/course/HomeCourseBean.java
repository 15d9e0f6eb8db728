/*
 * Holds several lists of one kind of data in a single payload, each in its own public field, with
 * no logic beyond parceling. The outer class parcels itself as one Serializable, so every nested
 * type it holds must be Serializable; CourseBean and TeacherBean also implement a field-by-field
 * Parcelable form, used only when they are parceled on their own, since the outer path serializes
 * them.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Course list payload shared by the home page, the course lists and the searches. Each list
 * reads only its own key: courseList, list or content hold courses, todayLiveList and
 * todayNSLiveList the day's lives, categoryList and teacherList the filter menus.
 * It is passed whole to TodayLiveActivity: put as a Parcelable extra (which parcels it in its
 * Serializable form) and read back with getSerializableExtra.
 */
public class HomeCourseBean implements Serializable, Parcelable {

    /**
     * The unused keys stay null, so a reader null-checks the key it relies on.
     */
    public List<CourseBean> courseList;
    public List<CourseBean> list;
    public List<CourseBean> content;
    public List<TodayLiveBean> todayLiveList;
    public List<TodayLiveBean> todayNSLiveList;
    public List<CategoryListBean> categoryList;
    public List<TeacherListBean> teacherList;
    /**
     * A single string, null when not sent.
     */
    public String coursePackageTitle;

    /**
     * Writes the whole object graph with Java serialization, so a nested object that is not
     * Serializable makes writing throw.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    /**
     * Mirrors writeToParcel: the parcel holds nothing but the one Serializable, read back whole
     * and cast.
     */
    public static final Creator<HomeCourseBean> CREATOR = new Creator<HomeCourseBean>() {
        @Override
        public HomeCourseBean createFromParcel(Parcel source) {
            // The cast holds only while writeToParcel keeps writing this object and nothing else.
            return (HomeCourseBean) source.readSerializable();
        }

        @Override
        public HomeCourseBean[] newArray(int size) {
            // A new array of nulls, as the Parcelable contract expects.
            return new HomeCourseBean[size];
        }
    };

    /**
     * One course row. Prices are in fen (divided by 100 for display) except priceStr, which the
     * server sends already formatted in yuan.
     */
    public static class CourseBean implements Serializable, Parcelable {
        public String courseCode;
        public String courseName;
        public String name;
        public String subTitle;
        public String cover;
        public String appCover;
        public String newCover;
        public String webCover;
        public String icon;              // 荐 / 热 / 无
        public String newEnabled;
        public String courseType;        // NORMAL_LIVE, otherwise a playback
        public String courseCategory;    // "1": course package
        public String countingInfo;
        public String watchCount;
        public String teacherName;
        public String dayContent;
        public String priceStr;
        /**
         * In fen: 9900 shows as 99.00 after dividing by 100.
         */
        public double price;
        /**
         * Boxed, so null when absent; parceled with writeValue to keep that null, unlike price and
         * vipPrice, which go as plain doubles.
         */
        public Double originalPrice;
        public double vipPrice;
        /**
         * Boxed so a missing value stays null; writing isFree == 1 unboxes it and throws
         * NullPointerException on null, so check for null first.
         */
        public Integer isFree;              // 1: free
        public Integer isLive;
        public Integer isTop;               // 1: recommended
        public Integer isNewest;            // 1: new
        public int periods;
        public int periodCount;
        public long startTime;           // seconds
        public long endTime;             // seconds
        public Integer hasBookKill;
        /**
         * A plain field, so it travels both in the parcel, as one byte, and in Java serialization.
         */
        public boolean isVip;            // set on the client from the user's membership
        /**
         * Nested teacher, parceled with writeParcelable through TeacherBean's own CREATOR.
         */
        public TeacherBean teacher;

        /**
         * Kept beside the Parcel constructor so the class still has a no-argument constructor.
         */
        public CourseBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field in one without the other shifts every later read and yields wrong
         * values or a failed read.
         */
        protected CourseBean(Parcel in) {
            this.courseCode = in.readString();
            this.courseName = in.readString();
            this.name = in.readString();
            this.subTitle = in.readString();
            this.cover = in.readString();
            this.appCover = in.readString();
            this.newCover = in.readString();
            this.webCover = in.readString();
            this.icon = in.readString();
            this.newEnabled = in.readString();
            this.courseType = in.readString();
            this.courseCategory = in.readString();
            this.countingInfo = in.readString();
            this.watchCount = in.readString();
            this.teacherName = in.readString();
            this.dayContent = in.readString();
            this.priceStr = in.readString();
            this.price = in.readDouble();
            // originalPrice is boxed, so it goes through readValue, which also restores a written
            // null.
            this.originalPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.vipPrice = in.readDouble();
            // The flags are boxed Integers, read with readValue so that a null written out comes
            // back null.
            this.isFree = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isTop = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isNewest = (Integer) in.readValue(Integer.class.getClassLoader());
            // Primitive ints and longs are read in place; a written 0 and an unset field look the
            // same.
            this.periods = in.readInt();
            this.periodCount = in.readInt();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.hasBookKill = (Integer) in.readValue(Integer.class.getClassLoader());
            // isVip was written as one byte, and any non-zero byte reads as true.
            this.isVip = in.readByte() != 0;
            // readParcelable needs a class loader that can find TeacherBean, so TeacherBean's own
            // loader is passed.
            this.teacher = in.readParcelable(TeacherBean.class.getClassLoader());
        }

        /**
         * Field order here must match the Parcel constructor field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.courseCode);
            dest.writeString(this.courseName);
            dest.writeString(this.name);
            dest.writeString(this.subTitle);
            dest.writeString(this.cover);
            dest.writeString(this.appCover);
            dest.writeString(this.newCover);
            dest.writeString(this.webCover);
            dest.writeString(this.icon);
            dest.writeString(this.newEnabled);
            dest.writeString(this.courseType);
            dest.writeString(this.courseCategory);
            dest.writeString(this.countingInfo);
            dest.writeString(this.watchCount);
            dest.writeString(this.teacherName);
            dest.writeString(this.dayContent);
            dest.writeString(this.priceStr);
            dest.writeDouble(this.price);
            // writeValue tags the value's type and accepts null, which writeDouble cannot.
            dest.writeValue(this.originalPrice);
            dest.writeDouble(this.vipPrice);
            dest.writeValue(this.isFree);
            dest.writeValue(this.isLive);
            dest.writeValue(this.isTop);
            dest.writeValue(this.isNewest);
            dest.writeInt(this.periods);
            dest.writeInt(this.periodCount);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeValue(this.hasBookKill);
            // A boolean goes as a byte: 1 for true, 0 for false.
            dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
            // A null teacher is written as null and read back as null by readParcelable.
            dest.writeParcelable(this.teacher, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR when it rebuilds a CourseBean from a
         * parcel.
         */
        public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
            @Override
            public CourseBean createFromParcel(Parcel source) {
                // Hands the parcel to the protected constructor, which reads the fields in writing
                // order.
                return new CourseBean(source);
            }

            @Override
            public CourseBean[] newArray(int size) {
                return new CourseBean[size];
            }
        };
    }

    /**
     * The course's teacher.
     */
    public static class TeacherBean implements Serializable, Parcelable {
        public String teacherId;
        public String teacherName;
        public String teacherTitle;
        public String teacherAvatar;
        public String introduction;

        public TeacherBean() {
        }

        /**
         * Same field order as writeToParcel: id, name, title, avatar, introduction.
         */
        protected TeacherBean(Parcel in) {
            this.teacherId = in.readString();
            this.teacherName = in.readString();
            this.teacherTitle = in.readString();
            this.teacherAvatar = in.readString();
            this.introduction = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All five fields are strings, so a null one is written and read back as null.
            dest.writeString(this.teacherId);
            dest.writeString(this.teacherName);
            dest.writeString(this.teacherTitle);
            dest.writeString(this.teacherAvatar);
            dest.writeString(this.introduction);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this field by the name CREATOR when it rebuilds a TeacherBean from a
         * parcel.
         */
        public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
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

    /**
     * One live of the day. price is a string in fen and may be null; isFree and isOnClass are
     * null when the server leaves them out.
     */
    public static class TodayLiveBean implements Serializable {
        public String courseCode;
        public String courseName;
        public String courseType;
        public String cover;
        public String classTime;
        /**
         * A string in fen, so it must be parsed before dividing by 100: "1990" becomes 19.90;
         * parsing null throws, so check it first.
         */
        public String price;
        /**
         * Boxed like isOnClass, so a reader checks for null before unboxing.
         */
        public Integer isFree;
        public Integer isOnClass;
        public long showStartTime;
        public long showEndTime;
        /**
         * The same TeacherBean type, carried here only through its Serializable side.
         */
        public TeacherBean teacher;
    }

    /**
     * A banner. eventType picks what a click opens and eventContent carries its argument.
     */
    public static class BannersBean implements Serializable {
        public int eventType;
        public String eventContent;
        public int isLive;
        public String appData;
        /**
         * Null when not sent, so a reader checks image before reading image.url.
         */
        public ImageBean image;

        /**
         * Serializable too, as a field of a Serializable class must be for the object to
         * serialize.
         */
        public static class ImageBean implements Serializable {
            public String url;
        }
    }

    /**
     * A category entry of the filter menu.
     */
    public static class CategoryListBean implements Serializable {
        public String categoryId;
        public String categoryName;
        /**
         * The only field here that is not text: false by default and, being a plain field, kept
         * when the object is serialized.
         */
        public boolean select;
    }

    /**
     * A teacher entry of the filter menu.
     */
    public static class TeacherListBean implements Serializable {
        public String teacherId;
        public String teacherName;
        /**
         * Works like select in CategoryListBean: false unless set.
         */
        public boolean select;
    }
}
