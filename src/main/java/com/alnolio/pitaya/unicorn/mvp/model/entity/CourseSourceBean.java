/*
 * Lists a course's study tasks, exams and homework, with an overall study progress, on top of
 * BaseResponse. Both item types implement MultiItemEntity, so one multi-type list adapter can show
 * them together, with getItemType picking the layout.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

/**
 * @desc 课程学习任务bean
 */
public class CourseSourceBean extends BaseResponse {

    /**
     * 获取课程学习进度
     */
    public Integer studyProgress;

    public List<ExamBean> exam;
    public List<WorkBean> work;

    public static class ExamBean implements MultiItemEntity {
        /**
         * 是否是最终测试
         */
        public Integer rank;
        /**
         * isPass, passScore and hasTakeExam are numeric codes taken straight from the response.
         */
        public Integer isPass;
        public Integer passScore;
        public Integer hasTakeExam;

        /**
         * 名称
         */
        public String id;
        public String name;
        public String paperTitle;

        /**
         * 是否绑定考试
         */
        public Integer isBinding;

        public Integer isFinish;

        @Override
        public int getItemType() {
            // Exams report type 1; this must differ from WorkBean's 2, or both would share one
            // layout.
            return 1;
        }
    }

    public static class WorkBean implements MultiItemEntity {
        /**
         * 课后作业:
         */
        public Integer isFinish;

        public String paperTitle;

        public String id;
        public String name;

        @Override
        public int getItemType() {
            // Homework reports type 2, telling it apart from exams, which report 1.
            return 2;
        }
    }
}
