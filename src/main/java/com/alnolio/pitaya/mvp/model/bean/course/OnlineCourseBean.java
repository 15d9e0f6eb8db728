package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * One page of online courses. Prices are in fen except priceStr (yuan, formatted by the server).
 */
public class OnlineCourseBean {

    public List<OnlineCourseChildBean> list;

    public static class OnlineCourseChildBean {
        public String courseCode;
        public String courseName;
        public String subTitle;
        public String cover;
        public String icon;             // 荐 / 热 / 无
        public String newEnabled;
        public String countingInfo;
        public String priceStr;
        public double price;
        public Integer isLive;
        public boolean isVip;           // set on the client from the user's membership
        public int periods;
        public List<String> keyword;
        public HomeCourseBean.TeacherBean teacher;
    }
}
