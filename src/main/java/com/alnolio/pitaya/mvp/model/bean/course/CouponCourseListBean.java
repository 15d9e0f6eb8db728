package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * Coupon course list reusing HomeCourseBean.CourseBean. In the sample, watchCount arrives as an
 * empty string.
 */
public class CouponCourseListBean {

    /**
     * "sellStatus": "0",
     * "endTime": 1559117542,
     * "disabled": 1,
     * "currentPrice": 0,
     * "id": "1075699023991808",
     * "courseCode": "5ecf5e03eeaf44dd9214d699b1f6dd6d",
     * "startTime": 1557283142,
     * "courseName": "S12",
     * "coverImages": "http://172.27.102.110:9999/XYYX/native/images/course/d5cf0c2b5be040d3b6c9cd9d1e5a2b22.jpg",
     * "watchCount": "",
     * "originalPrice": 0,
     * "periodCount": 0
     */

    public List<HomeCourseBean.CourseBean> list;
}
