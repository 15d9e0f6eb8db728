/*
 * Groups courses under titled sections for a mind map view. Each section holds a title and a list
 * of course map entries.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * @desc 思维导图相关课程
 */
public class FunnelCourseBean {


    public List<ListBean> list;

    public static class ListBean {
        /**
         * courseList : [{"courseId":"0A87B0F2DDE0496DBEAA6B057010AAA2","subTitle":"","courseName":"拒绝焦虑：负面情绪和压力管理（必修）","title":""},{"courseId":"0A87B0F2DDE0496DBEAA6B057010AAA2","subTitle":"","courseName":"拒绝焦虑：负面情绪和压力管理（必修）","title":""}]
         * title : 漏斗-能力建设+
         */

        public String title;
        /**
         * Entries use CourseMapInfoBean, so each one also carries allowed-study info.
         */
        public List<CourseMapInfoBean> courseList;
    }
}
