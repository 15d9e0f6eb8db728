package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Holds one name string for a column type, with no logic.
 */
public class ColumnTypeBean {
    public String name;
}
