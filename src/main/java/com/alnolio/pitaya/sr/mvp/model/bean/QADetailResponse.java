/*
 * Gathers the detail of one question: its categories, its keywords, the main QuestionBean, its
 * answers, a count, and a gift name and picture. All of these reuse types nested in
 * QuestionResponse.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class QADetailResponse {
    public List<QuestionResponse.QuestionBean.Category> categoryDetails;
    public List<QuestionResponse.QuestionBean.KeyWord> keywordsDetails;
    public QuestionResponse.QuestionBean quizData;
    public List<QuestionResponse.QuestionBean.AnswerInfo> answerList;
    public int count;
    public String giftName;
    public String giftPicture;
}
