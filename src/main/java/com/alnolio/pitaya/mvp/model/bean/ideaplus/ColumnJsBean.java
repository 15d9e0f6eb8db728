package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Carries a single column identifier as a string, with no behavior.
 */
public class ColumnJsBean {

    public String columnId;
}
