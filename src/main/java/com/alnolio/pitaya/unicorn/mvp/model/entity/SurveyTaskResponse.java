/*
 * A list of questionnaire tasks, each with ids, a title, an introduction, a time range, publish
 * and anonymity flags, an order, a target, a status, and counts of questionnaires taken and in
 * total.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class SurveyTaskResponse {

    public List<SurveyListBean> questionnaireTasks;

    public static class SurveyListBean {
        public String companyId;
        /**
         * createTime and publishTime are ints, while startTime and endTime are longs.
         */
        public int createTime;
        public int disabled;
        public long endTime;
        public String fromType;
        public String id;
        public String introduction;
        public int isAnonymous;
        public int isPublish;
        public int order;
        public int publishTime;
        public String questionnaireId;
        public String questionnaireTimeType;
        public long startTime;
        public String supportDeviceType;
        public int takeQuestionnaireNum;
        public String target;
        public String taskStatus;
        public String title;
        public int totalQuestionnaireNum;
        public String userId;
    }
}
