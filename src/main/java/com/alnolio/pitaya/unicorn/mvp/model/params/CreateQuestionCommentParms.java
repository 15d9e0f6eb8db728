/*
 * Carries a comment on a question: the text, the question id and the id of the member being
 * replied to.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateQuestionCommentParms {

    /**
     * 回复内容
     */
    public String content;

    /**
     * 问题Id
     */
    public String questionId;
    /**
     * 要回复的用户ID
     */
    public String parentMemberId;

    /**
     * Order is content, questionId, parentMemberId; all three are Strings.
     */
    public CreateQuestionCommentParms(String content, String questionId, String parentMemberId) {
        this.content = content;
        this.questionId = questionId;
        this.parentMemberId = parentMemberId;
    }
}
