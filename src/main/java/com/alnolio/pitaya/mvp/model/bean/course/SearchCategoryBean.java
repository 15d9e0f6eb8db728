/*
 * Holds an error code plus lists of categories and teachers for course search, each entry with a
 * select flag a caller can toggle.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

/**
 * 课程列表分类和老师
 */
public class SearchCategoryBean {

    public int errorCode;
    public List<CategoryListBean> categoryList;
    public List<TeacherListBean> teacherList;

    public static class CategoryListBean {

        public String categoryId;
        public String categoryName;
        public Object haveChild;
        public boolean select;
    }

    public static class TeacherListBean {

        /**
         * Object-typed fields accept any value assigned; settled and weight are boxed and may be
         * null, unlike select.
         */
        public Object buyCourseCount;
        public Object channelId;
        public Object createTime;
        public String id;
        public Object keyword;
        public Object newestCourse;
        public boolean select;
        public Boolean settled;
        public Object teacherAvatar;
        public String teacherName;
        public Object teacherTitle;
        public Object videoId;
        public Integer weight;
    }
}
