package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Carries a single sytType string, with no other fields or logic.
 */
public class NewsJsBean {

    /**
     * sytType : 2
     */

    public String sytType;
}
