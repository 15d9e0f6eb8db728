/*
 * Holds one page of course map entries and a total.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class MapCourseBean {

    public List<CourseMapInfoBean> list;
    public int total;
}
