/*
 * Carries an object id plus, depending on the constructor, a question id or an Integer flag;
 * whichever is not set stays null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class QuestionPariseParms {

    /**
     * 对象id
     */
    public String id;
    /**
     * 问题id
     */
    public String questionId;
    /**
     * 类型
     */
    public Integer flag;

    public QuestionPariseParms(String id) {
        this.id = id;
    }

    public QuestionPariseParms(String id, String questionId) {
        this.id = id;
        this.questionId = questionId;
    }

    public QuestionPariseParms(String id, int flag) {
        this.id = id;
        this.flag = flag;
    }
}
