package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Carries one questionnaire number as a string.
 */
public class WenJuanJsBean {

    /**
     * num : 问卷编号
     */

    public String num;
}
