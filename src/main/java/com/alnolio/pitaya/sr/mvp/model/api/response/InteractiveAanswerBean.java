/*
 * Carries the interactive-answer reply: the merchant class details (tenant id and name), an apply
 * total, and the banner list reused from the home course bean.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response;

import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

/**
 * @desc 作答结果展示
 */

public class InteractiveAanswerBean {
    public SrzxClassDetail classInfo;
    public Integer applyTotal;
    public List<HomeCourseBean.BannersBean> banners;

    public static class SrzxClassDetail {
        public String tenantId;//商家id
        public String tenantName;//商家名称

    }
}
