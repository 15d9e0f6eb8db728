/*
 * Carries an update to one question: task id, question id, title, and separate lists of text and
 * voice answers set through the two setters. It has no constructor, so every field starts null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;

import java.util.List;

public class UpdateExprienceParams {

    public String taskId;

    public String questionId;//题目ID

    public String title;//更新标题

    public List<ExprienceAnswerBean> textAnswers;//文本回答

    public List<ExprienceAnswerBean> voiceAnswers;//音频回答

    public void setTextAnswers(List<ExprienceAnswerBean> textAnswers) {
        this.textAnswers = textAnswers;
    }

    public void setVoiceAnswers(List<ExprienceAnswerBean> voiceAnswers) {
        this.voiceAnswers = voiceAnswers;
    }
}
