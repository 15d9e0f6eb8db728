package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.util.List;

/**
 * A broadcast course with its lessons; each lesson carries the courses recommended beside it.
 */
public class BroadCastCourseDetail {

    public CourseBean course;

    public static class CourseBean {
        public List<LessonListBean> lessonList;

        public static class LessonListBean {
            public List<RecommendPositionListBean> recommendPositionList;

            public static class RecommendPositionListBean {
                public String courseName;
                public String teacherName;
                public String cover;
                public double price;
            }
        }
    }
}
