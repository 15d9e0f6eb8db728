/*
 * Holds a list of related search hits, each giving only a course name and a teacher name.
 */
package com.alnolio.pitaya.mvp.model.bean.login;

import java.util.List;

public class RelateSearchBean {

    public List<RelateSearchInnerBean> list;

    public static class RelateSearchInnerBean {
        public String courseName;
        public String teacherName;
    }
}
