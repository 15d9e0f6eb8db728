/*
 * Holds a total and two question lists, list and content, both of QuestionBean.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class QAHomeResult {
    public int total;
    public List<QuestionResponse.QuestionBean> list;
    public List<QuestionResponse.QuestionBean> content;
}
