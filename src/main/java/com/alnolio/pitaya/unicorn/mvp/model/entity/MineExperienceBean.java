/*
 * A BaseResponse page of experience tasks: a total and a list of entries, each with task and
 * question ids, a title, an index, a material link, its questions, a completion state and the
 * member it belongs to. The STATUS_ constants are the values for an entry's isComplete, and the
 * ANSWER_TYPE_ constants are the values for answerType. Answers are held in textAnswers or
 * voiceAnswers. The outer class and the entry type are both Serializable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MineExperienceBean extends BaseResponse implements Serializable {
    /**
     * 未开始
     */
    public static final int STATUS_WAIT = 0;
    /**
     * 编写中
     */
    public static final int STATUS_WRITING = 1;
    /**
     * 已完成
     */
    public static final int STATUS_COMPLETE = 2;



    /**
     * 文字
     */
    public static final int ANSWER_TYPE_TEXT = 0;
    /**
     * 语音
     */
    public static final int ANSWER_TYPE_AUDIO = 1;


    /**
     * total is a boxed Integer, so it is null when the response leaves it out.
     */
    public Integer total;
    public List<ExperienceListBean> list;

    public static class ExperienceListBean implements Serializable {

        public String extrationIdAndMemberId;
        /** 任务ID*/
        public String taskId;
        public String questionId;
        public Long createTime;

        /** 任务名称*/
        public String name;
        /** 名称缩写*/
        public String title;
        /** 题目序号*/
        public int index;
        /** 素材链接*/
        public String previewUrl;
        /** 题目*/
        public List<ExprienceQuestionBean> questions;
        /**
         * 状态
         * @see MineExperienceBean#STATUS_WAIT
         * @see MineExperienceBean#STATUS_WRITING
         * @see MineExperienceBean#STATUS_COMPLETE
         */
        public Integer isComplete;
        /**
         * type, like isComplete and answerType, is a boxed Integer and may be null.
         */
        public Integer type;
        public String courseId;
        public String extrationId;

        public String memberName;
        public String memberId;
        public String tenantId;

        /**
         * 回答类型
         * @see MineExperienceBean#ANSWER_TYPE_TEXT
         * @see MineExperienceBean#ANSWER_TYPE_AUDIO
         */

        public Integer answerType;

        /**
         * 文字回答
         */
        public List<ExprienceAnswerBean> textAnswers;
        /**
         * 语音回答
         */
        public List<ExprienceAnswerBean> voiceAnswers;
    }
}
