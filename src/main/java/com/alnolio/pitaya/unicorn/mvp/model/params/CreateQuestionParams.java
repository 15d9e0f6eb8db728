/*
 * Carries a new question's title and the id of its question category.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class CreateQuestionParams {

    /**
     * 问题标题
     */
    public String title;
    /**
     * 问题分类ID
     */
    public String questionTypeId;

    public CreateQuestionParams(String title, String questionTypeId) {
        this.title = title;
        this.questionTypeId = questionTypeId;
    }
}
