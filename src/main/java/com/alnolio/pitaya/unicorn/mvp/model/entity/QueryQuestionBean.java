/*
 * One question with its details: a state, a comment count and the question itself, which has
 * approval and collect flags, counts, an author, a title and attached files. fileUrls reuses
 * QABean.QAItemBean.UrlBean, so both beans share one url shape. Comments arrive as
 * TenantQuestionCommentDTOListBean entries, each with its own counts, author and file url.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QueryQuestionBean {
    public int state;

    /**
     * This count sits beside the question, which has a boxed commentCount of its own.
     */
    public int commentCount;
    public QuestionBean question;

    public static class QuestionBean {
        public boolean approval;
        public boolean collect;
        public Integer commentCount;
        public String content;
        public Long createTime;
        public Integer disabled;
        public String id;
        public Integer likeNumber;
        public String memberId;
        public Integer readNumber;
        public String tenantId;
        public String title;

        public List<QABean.QAItemBean.UrlBean> fileUrls;
        public List<TenantQuestionCommentDTOListBean> tenantQuestionCommentDTOList;

        public static class TenantQuestionCommentDTOListBean {
            public boolean approval;
            public Integer commentCount;
            public String content;
            public Long createTime;
            public Integer disabled;
            public String fileUrl;
            public String id;
            public Integer likeNumber;
            public String memberId;
            public String memberName;
            public String parentMemberId;
            public String questionId;
        }
    }
}
