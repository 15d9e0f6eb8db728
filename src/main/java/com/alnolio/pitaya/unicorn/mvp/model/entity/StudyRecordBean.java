/*
 * Two course lists: one for courses studied today and one for further courses.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class StudyRecordBean {
    public List<CourseInfoBean> todayStudyList;
    public List<CourseInfoBean> moreStudyList;
}
