/*
 * An id and a word, plus a selection flag that starts false.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class RightItemBean {
    public String id;
    public String word;
    //标识cell圆点图标显示与隐藏（默认隐藏）
    public boolean isSelected;
}
