/*
 * Holds an error code and a list of promoted courses, each a flat set of public fields describing
 * one course: names, cover images, prices, counts, flags and times, plus its teacher as a
 * TeacherInfoBean. Nothing here computes or checks values; it only carries them.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PromoteCourseBean {

    public int errorCode;
    /**
     * Starts as an empty list, so a bean made with new can be iterated without a null check until
     * something assigns null.
     */
    public List<CourseListBean> courseList = new ArrayList<>();

    public static class CourseListBean {

        public String acquireMethod;
        public String brightUrl;
        public String buyCount;
        public String classTime;
        public String countingInfo;
        public String courseAudio;
        public String courseCategory;
        public String courseCode;
        public String courseName;
        public String courseType;
        public String cover;
        public int createTime;
        public String dayContent;
        public int endTime;
        public String hasBookKill;
        public int haveIt;
        public int heat;
        public String icon;
        public String introduction;
        public int isClassLive;
        public int isFree;
        public int isLive;
        public int isNewest;
        public int isOnClass;
        public int isTop;
        public String lessonCount;
        public int listenCount;
        public String liveType;
        public String newCover;
        public String newEnabled;
        /**
         * originalPrice and price are ints while vipPrice is a double and priceStr a String, so
         * the price fields are not interchangeable without conversion.
         */
        public int originalPrice;
        public int periods;
        public int price;
        public String priceStr;
        public String recommandShop;
        public String salesVolume;
        public String scrmProductImage;
        public int showEndTime;
        public int showStartTime;
        public int startTime;
        public String subTitle; //副标题
        public List<String> keyword;
        public TeacherInfoBean teacher;
        public double vipPrice;
        public int watchCount;
        public int webMall;
    }
}
