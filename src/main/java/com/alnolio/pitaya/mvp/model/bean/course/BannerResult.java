/*
 * A banner list with its total count. Each ListBean gives an image, a name, a jump URL and a
 * numeric type. The EVENT_ constants are the jump-target codes.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class BannerResult {

    public int total;
    public List<ListBean> list;

    /**
     * 跳转专题-预览课程列表页面
     */
    public static final int EVENT_PREVIEW_COURSE_MORE = 1;
    /**
     * 跳转专题-独角兽讲堂列表页面
     */
    public static final int EVENT_UNICORN_LIVE_MORE = 2;
    /**
     * 跳转H5
     */
    public static final int EVENT_H5 = 3;


    public static class ListBean {

        public String bannerId;
        public String name;
        public String photoUrl;
        public String tenantId;
        public int type;//1预览课程,2独角兽讲堂
        public String activityUrl;
    }
}
