/*
 * Carries an answer's content, question id and event_data, plus an answer id when an existing
 * answer is addressed.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class AnswerParams {

    /**
     * Leaves id null; the four-argument form below also sets id.
     */
    public AnswerParams(String content, String questionId, String event_data) {
        this.content = content;
        this.questionId = questionId;
        this.event_data = event_data;
    }

    public AnswerParams(String id, String content, String questionId, String event_data) {
        this.id = id;
        this.content = content;
        this.questionId = questionId;
        this.event_data = event_data;
    }

    public String id;//回答ID
    public String content;//回答内容
    public String questionId;//问题ID
    public String event_data;
}
