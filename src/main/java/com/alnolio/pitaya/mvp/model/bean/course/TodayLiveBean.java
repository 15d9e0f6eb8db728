/*
 * Holds a list of course entries, each a record of private fields behind getters and setters.
 * Nothing is computed or validated: setters store what they are given, and getters return it
 * unchanged.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class TodayLiveBean {
    /**
     * Has no initializer, so getCourseList returns null until setCourseList is called. The setter
     * stores the caller's list itself, so later changes to that list show through the getter.
     */
    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public static class CourseListBean {

        private String courseId;
        private String courseName;
        private String cover;
        /**
         * isOnClass, isNewest and isFree are ints rather than booleans, and any value is stored as
         * given with no range check.
         */
        private int isOnClass;
        private int isNewest;
        private int isFree;
        private int periods;
        /**
         * The price is kept both as this int and as the String priceStr; nothing here converts one
         * into the other, so each must be set on its own.
         */
        private int price;
        private String priceStr;
        private String countingInfo;
        private String subTitle;
        private String teacherName;
        /**
         * Public and without accessors, unlike the other fields, so callers read and write it
         * directly.
         */
        public int isTop;

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getIsOnClass() {
            return isOnClass;
        }

        public void setIsOnClass(int isOnClass) {
            this.isOnClass = isOnClass;
        }

        public int getIsNewest() {
            return isNewest;
        }

        public void setIsNewest(int isNewest) {
            this.isNewest = isNewest;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCountingInfo() {
            return countingInfo;
        }

        public void setCountingInfo(String countingInfo) {
            this.countingInfo = countingInfo;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }
    }
}
