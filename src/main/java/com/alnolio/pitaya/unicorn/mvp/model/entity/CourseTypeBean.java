/*
 * Pairs a type name with a selected flag for a pickable list.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class CourseTypeBean {
    public boolean selected;
    public String name;

    /**
     * This constructor leaves selected at its default of false.
     */
    public CourseTypeBean(String name) {
        this.name = name;
    }

    public CourseTypeBean(boolean selected, String name) {
        this.selected = selected;
        this.name = name;
    }
}
