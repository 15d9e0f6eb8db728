/*
 * Carries a numeric type code alongside a string form of that type.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

public class AllCourseJsBean {
    public int type;
    public String typeString;
}
