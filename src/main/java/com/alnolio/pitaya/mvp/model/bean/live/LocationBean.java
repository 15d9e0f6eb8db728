package com.alnolio.pitaya.mvp.model.bean.live;

import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree-shaped node: childList and locationList hold nested LocationBean entries. Those lists and
 * addressList start as empty ArrayLists, so callers can add to them at once, while tagList starts
 * null. beginTime, endTime and courseStatus are boxed and may be null. original keeps a schedule
 * company entry this node was built from.
 */
public class LocationBean {

    public String id;
    public String title;
    public String original_title;
    public String simplifyTitle;
    public String courseName;
    public ScheduleBean.CompanyListBean original;
    public boolean isSelected;

    // 公司区分
    public String typeId;
    public List<LocationBean> childList = new ArrayList<>();
    // 地址
    public String address;
    // 班级简介
    public String classIntroduction;
    // 班级类型
    public String classType;

    public Long beginTime;
    public Long endTime;
    public Integer courseStatus;
    public String kecheng_id;
    public String remainsDays;
    public String leftTime;
    public String times;
    public String date;
    /**
     * Unlike the other lists, this one starts null and must be checked before use.
     */
    public List<String> tagList;
    public List<String> addressList = new ArrayList<>();

    // 个人分类
    public List<LocationBean> locationList = new ArrayList<>();
}
