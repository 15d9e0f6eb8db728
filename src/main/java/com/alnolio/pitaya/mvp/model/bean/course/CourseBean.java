/*
 * Carries one course across list, detail and order screens: identity, schedule, teacher, prices,
 * ownership, sale status and display texts. The static strings are key names. The int constants
 * are codes for ownership, play type and sale status, to be compared with the boxed fields. It
 * supports Java serialization and Android Parcel. writeToParcel and the Parcel constructor cover
 * the same fields in one order, with boxed fields going through writeValue so null survives.
 * fastjson skips the isFree() helper, so only the int isFree field is mapped.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;

import java.io.Serializable;

public class CourseBean implements Serializable, Cloneable, Parcelable {

    /**
     * String key names; they are not stored in any field of this bean.
     */
    public static final String COURSE_ID = "COURSE_ID";
    public static final String COURSE_TYPE = "COURSE_TYPE";
    //是否已拥有 0-否 1-是
    public static final int COURSE_NO_HAVE = 0;
    public static final int COURSE_HAVE = 1;
    public static final String COURSE_HAVE_IT = "COURSE_HAVE_IT";
    public static final String COURSE_BEAN = "course_bean";//传递课程ture  跳转订单页面
    public static final String IS_FROM_MAIN = "IS_FROM_MAIN";
    public static final String IS_NEED_CONTINUE = "IS_NEED_CONTINUE";//选择规格的对话框就是否需要继续执行
    //2 回播 3 录播
    public static final int COURSE_LIVE_PLAY_BACK = 2;
    public static final int COURSE_RECORDED = 3;

    //十进制课程状态码
    public static final int SELLING = 10001;        //销售中
    public static final int SOLD_OUT = 10002;       //已售罄
    public static final int END_SALE = 10003;       //停售
    public static final int PURCHASED = 10004;      //已购买

    /**
     * 创建时间
     */
    public String createTime;
    public String orderId;
    public String url;
    public Long endTime;
    public String introduction;
    public Integer isForceClosed;
    public Long startTime;
    public TeacherInfoBean teacher;
    /**
     * 课程编码
     */
    public String courseCode;
    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 课程状态码
     */
    public Integer courseStatusCode;
    /**
     * course_content/backend/logo/d723b2e4a2b5424fb305c72bc0e14240.jpg
     */
    public String cover;
    /**
     * price, vipPrice and originalPrice are primitive doubles parcelled with writeDouble, so they
     * read back as 0.0 at worst, never null.
     */
    public double price;//0
    public Integer haveIt;
    public Integer isLive;
    public Integer periods;
    public Integer isOnClass;//0：未开播；1：直播中
    public String courseType;
    /**
     * 101560040105223
     */
    public String orderCode;
    public String brightUrl;

    public int watchCount;
    public String countingInfo;//观看人数用
    //存放格式化的价格
    public String priceStr;
    //存放订单列表 优惠券中的 推荐课程不同的传值
    public String recommandShop;
    public String scrmProductImage;
    //0非特惠 1是特惠
    public int isFree;
    public Integer buyCount;
    /**
     * Beans from the no-argument constructor start as COURSE. Unparcelling overwrites it with
     * whatever was written, null included.
     */
    public String itemType = "COURSE";
    public String possess;
    /**
     * Starts at 1 for new beans.
     */
    public int courseCategory = 1;
    //存放VIP价
    public double vipPrice;
    //存放原价
    public double originalPrice;

    //是否特惠
    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public boolean isFree() {
        return isFree == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor must read in the
        // same sequence.
        dest.writeString(this.createTime);
        dest.writeString(this.orderId);
        dest.writeString(this.url);
        // endTime, startTime and the other boxed fields use writeValue, which stores a type tag so
        // null comes back as null.
        dest.writeValue(this.endTime);
        dest.writeString(this.introduction);
        dest.writeValue(this.isForceClosed);
        dest.writeValue(this.startTime);
        // The nested teacher is written with its class and rebuilt through TeacherInfoBean's class
        // loader.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.courseCode);
        dest.writeString(this.courseName);
        dest.writeValue(this.courseStatusCode);
        dest.writeString(this.cover);
        dest.writeDouble(this.price);
        // originalPrice is written right after price, not at the end with vipPrice, and the reader
        // mirrors this position.
        dest.writeDouble(this.originalPrice);
        dest.writeValue(this.haveIt);
        dest.writeValue(this.isLive);
        dest.writeValue(this.periods);
        dest.writeValue(this.isOnClass);
        dest.writeString(this.courseType);
        dest.writeString(this.orderCode);
        dest.writeString(this.brightUrl);
        dest.writeInt(this.watchCount);
        dest.writeString(this.countingInfo);
        dest.writeString(this.priceStr);
        dest.writeInt(this.isFree);
        dest.writeValue(this.buyCount);
        dest.writeString(this.itemType);
        dest.writeString(this.possess);
        dest.writeInt(this.courseCategory);
        dest.writeDouble(this.vipPrice);
    }

    public CourseBean() {
    }

    /**
     * Mirrors writeToParcel field by field. One read out of place shifts every later field.
     */
    protected CourseBean(Parcel in) {
        this.createTime = in.readString();
        this.orderId = in.readString();
        this.url = in.readString();
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.introduction = in.readString();
        this.isForceClosed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.courseCode = in.readString();
        this.courseName = in.readString();
        this.courseStatusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cover = in.readString();
        this.price = in.readDouble();
        this.originalPrice = in.readDouble();
        this.haveIt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
        this.periods = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOnClass = (Integer) in.readValue(Integer.class.getClassLoader());
        this.courseType = in.readString();
        this.orderCode = in.readString();
        this.brightUrl = in.readString();
        this.watchCount = in.readInt();
        this.countingInfo = in.readString();
        this.priceStr = in.readString();
        this.isFree = in.readInt();
        this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemType = in.readString();
        this.possess = in.readString();
        this.courseCategory = in.readInt();
        this.vipPrice = in.readDouble();
    }

    /**
     * Rebuilds courses from a Parcel, for example when a course is passed as a Parcelable extra.
     */
    public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
