/*
 * Wraps a list of live course entries, reusing the LiveCourseBean inner type.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class TodayLiveBean {
    public List<LiveCourseBean.LiveCourseInnerBean> list;
}
