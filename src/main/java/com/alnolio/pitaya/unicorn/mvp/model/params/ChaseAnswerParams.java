/*
 * Carries a follow-up answer: content, question id and the parent answer it hangs under.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ChaseAnswerParams {

    /**
     * type is not a parameter, so every instance keeps its CHASE default unless reassigned.
     */
    public ChaseAnswerParams(String content, String questionId, String parentAnswerId) {
        this.content = content;
        this.questionId = questionId;
        this.parentAnswerId = parentAnswerId;
    }

    /**
     * FORMAL:"正常回答","CHASE":"追问"
     */
    public String type = "CHASE";
    public String content;
    public String questionId;
    public String parentAnswerId;//父级回答
}
