/*
 * The lessons of a platform course, each with a duration, an index, an id, a name, a teacher name
 * and a url.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class PlatFormCourseBean {

    public List<PlatFormBean> lessonList;

    public static class PlatFormBean {
        public long duration;
        public int index;
        public String lessonId;
        public String lessonName;
        public String teacherName;
        public String url;
    }
}
