/*
 * Paged request for a question's comments or replies, chosen by flag 0 or 1; the longer form also
 * names the member and the comment being replied to.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class QueryQuestionCommentParms extends BaseParams{



    /**
     * parentMemberId and parentCommentId stay null here; the five-argument form sets both.
     */
    public QueryQuestionCommentParms(int pageNo, String questionId, int flag) {
        super(pageNo);
        this.questionId = questionId;
        this.flag = flag;
    }

    public QueryQuestionCommentParms(int pageNo, String questionId, int flag, String parentMemberId, String parentCommentId) {
        super(pageNo);
        this.questionId = questionId;
        this.flag = flag;
        this.parentMemberId = parentMemberId;
        this.parentCommentId = parentCommentId;
    }

    /**
     * 问题ID
     */
    public String questionId;

    /**
     * 	0：评论      1：回复
     */
    public int flag;

    /**
     * 回复的人ID
     */
    public String parentMemberId;
    /**
     * 被回复评论ID
     */
    public String parentCommentId;
}
