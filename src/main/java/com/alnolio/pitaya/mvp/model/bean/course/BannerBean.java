/*
 * Holds the top and middle banner lists, each starting as an empty list rather than null.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.ArrayList;
import java.util.List;

public class BannerBean {
    public List<HomeCourseBean.BannersBean> banners = new ArrayList<>();
    public List<HomeCourseBean.BannersBean> middles = new ArrayList<>();
}
