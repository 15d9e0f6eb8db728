/*
 * Holds a city's class schedule as a list of CompanyListBean rows with public fields. Only some
 * fields have getters and courseStatus alone has a setter, so the other fields are read and
 * changed directly; none of the classes holds logic.
 */
package com.alnolio.pitaya.mvp.model.bean.clock;

import java.util.List;

/**
 * The offline class schedule of a city: one CompanyListBean per class date. Times are in
 * seconds, retrainCost in fen.
 */
public class ScheduleBean {

    public String city;
    public String trainInfo;
    /**
     * Null until set; getCompanyList returns the list itself, with no copy.
     */
    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }

    public static class CompanyListBean {
        public String id;
        public String title;
        public String typeId;
        public String address;
        public String classIntroduction;
        public String qualifyCode;
        /**
         * A string, not a number, so any arithmetic first needs parsing.
         */
        public String remainDays;
        public String kecheng_id;
        public String student_id;
        public int courseStatus;
        public int stage;
        /**
         * Boxed, so it may be null; in fen, so 15000 is 150.00 yuan after dividing by 100.
         */
        public Integer retrainCost;
        public long beginTime;
        public long endTime;
        /**
         * No accessor; a plain boolean, false by default, changed through the field.
         */
        public boolean isCheck;
        /**
         * Null until set, like the other lists.
         */
        public List<String> tagList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getKecheng_id() {
            return kecheng_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
