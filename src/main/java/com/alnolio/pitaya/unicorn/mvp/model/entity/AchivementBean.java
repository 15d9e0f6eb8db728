/*
 * Holds a user's achievement summary: minutes of study added, a credit count, this week's
 * completion per category and a total completion count. The nested types carry the study-time
 * breakdown and each category's done and total counts.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class AchivementBean {

    /**
     * 学习时间(单位：分钟)
     */
    public int incrementStudyTime;
    public List<IncrementStudyTimeDetailBean> incrementStudyTimeDetail;

    /**
     * 学分数
     */
    public int studyProgress;

    /**
     * 当周完成进度
     */
    public List<CompleteListBean> completeList;

    /**
     * 课程或考试完成总数
     */
    public int completeCount;

    public static class IncrementStudyTimeDetailBean {
        public String value;
        /**
         * The value and its unit arrive as separate strings, so a display joins them rather than
         * parsing a number.
         */
        public String unit;

    }

    public static class CompleteListBean {
        /**
         * name
         * 课程
         * 练习
         * 考试
         */
        public String name;
        /**
         * Paired with total below, so a category's progress reads as complete out of total.
         */
        public int complete;
        public int total;
    }
}
