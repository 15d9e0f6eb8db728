/*
 * Holds a word, an id and a selected flag for one list row.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class LeftItemBean {
    public String word;
    public boolean isSelected;

    /**
     * id : 25CFAFC4D63C487299E45E38577F906A
     */

    public String id;

}
