/*
 * Carries a reply posted under an answer: the text, the comment being replied to, the member
 * addressed, the answer and its question.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateAnswerCommentParms {

    /**
     * 回复内容
     */
    public String content;
    /**
     * 父评论ID
     */
    public String questionCommentId;
    /**
     * 要回复的用户ID
     */
    public String parentMemberId;
    /**
     * 回答ID
     */
    public String parentAnswerId;

    /**
     * 问题Id
     */
    public String questionId;

    /**
     * Arguments follow field order, content first and questionId last; all five are Strings, so
     * swapped arguments compile without error.
     */
    public CreateAnswerCommentParms(String content, String questionCommentId, String parentMemberId, String parentAnswerId, String questionId) {
        this.content = content;
        this.questionCommentId = questionCommentId;
        this.parentMemberId = parentMemberId;
        this.parentAnswerId = parentAnswerId;
        this.questionId = questionId;
    }
}
