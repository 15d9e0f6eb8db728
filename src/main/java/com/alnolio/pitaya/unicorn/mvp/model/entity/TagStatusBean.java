/*
 * A tag name with a flag for whether it is the first tag. The constructor sets both.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class TagStatusBean {
    public boolean isFirst;
    public String name;

    public TagStatusBean(boolean isFirst, String name) {
        this.isFirst = isFirst;
        this.name = name;
    }
}
