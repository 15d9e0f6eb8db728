package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * Reuses HomeCourseBean.CourseBean. The sample above lists one element's keys.
 */
public class CartRecommendResponse {


    /**
     * courseCategory : 2
     * courseCode : a124432409c740a58ca64b7a55823151
     * courseName : 安徽省历年高考数学试卷合集
     * coverImages : http://172.27.101.6:9999/XYYX/native/images/files/070fe05511fc4ef5b12da6ef380e8fbe.jpg
     * price : 0
     */

    public List<HomeCourseBean.CourseBean> recommendCourseList;




}
