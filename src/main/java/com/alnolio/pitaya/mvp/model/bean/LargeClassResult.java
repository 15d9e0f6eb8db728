package com.alnolio.pitaya.mvp.model.bean;

import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The three groups share ZxbListBean. Each stays null when the response leaves it out.
 */
public class LargeClassResult {

    /**
     * dtb : {"city":"杭州","list":[],"recommendUrl":"https://m.sample.example/zt/hz/wm"}
     * clb : {"list":[],"recommendUrl":"https://m.sample.example/zt/hz/wm-b"}
     * state : 1
     * zxb : {"city":"","list":[],"recommendUrl":"https://m.sample.example/zt/"}
     */

    public ZxbListBean dtbList;
    public ZxbListBean clbList;
    public ZxbListBean zxbList;
    public int state;

    public static class ZxbListBean {
        /**
         * city : 杭州
         * list : []
         * recommendUrl : https://m.sample.example/zt/hz/wm
         * <p>
         * 小班试听课: train -1无小班试听课 0先购买 1可预约 2已预约 3已上课 4已上传课堂总结
         */

        public String city;
        public String recommendUrl;
        public String trainInfo;
        public int train;
        /**
         * list starts empty, so it can be iterated without a null check when the response omits
         * it.
         */
        public List<ScheduleBean.CompanyListBean> list = new ArrayList<>();
    }
}
