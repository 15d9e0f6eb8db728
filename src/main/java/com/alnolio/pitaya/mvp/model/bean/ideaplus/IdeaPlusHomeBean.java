/*
 * Aggregates the sections of a home screen: a news block with unread count, banners, courses,
 * styled items and grouped thinker entries. Each section is a nested static class filled field by
 * field, and each list stays null when absent. The nested types hold data only and do not
 * reference one another except through these fields.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.util.List;

public class IdeaPlusHomeBean {

    public NewsBean news;
    public List<BannerListBean> bannerList;
    public List<CourseListBean> courseList;
    public List<StyItemBean> sytItemList;
    public List<ThinkerListBean> thinkerList;

    /**
     * Groups the day comment, the unread count and the news entries shown together.
     */
    public static class NewsBean {

        public String dayComment;
        public int unreadCount;
        public List<NewsListBean> newsList;

        public static class NewsListBean {
            public String newsTitle;
            public String newsId;
            public String cover;
            public String newsUrl;
            public String sources;
            public String newsType;
            /**
             * Read state is kept as an int rather than a boolean.
             */
            public int isRead;
        }

    }

    public static class BannerListBean {

        public String bannerUrl;
        public String eventData;
        public String eventType;
    }

    public static class CourseListBean {

        public String courseId;
        public String courseName;
        public String courseType;
        public String cover;
        /**
         * The numeric fields here are boxed, so a missing value stays null, and unboxing it into
         * an int or long throws NullPointerException.
         */
        public Integer duration;
        public Long endTime;
        public Integer isLive;
        public Long startTime;
        public TeacherBean teacher;
        public Integer watchCount;

        public static class TeacherBean {
            public String name;
            public String photoUrl;
            public String title;
        }
    }

    public static class StyItemBean {

        public String id;
        public String coverUrl;
        public int duration;
        public String introductionText;
        public String title;
    }

    /**
     * Each group pairs a name and sytType with its own item list, and each item repeats sytType
     * and adds sytTypeName.
     */
    public static class ThinkerListBean {

        public String name;
        public String sytType;
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public int audioSize;
            public String audioUrl;
            public String coverId;
            public String coverUrl;
            public String contextUrl;
            /**
             * createTime is an int here, while CourseListBean keeps its times as Long.
             */
            public int createTime;
            public int duration;
            public String introduction;
            public String shortCoverUrl;
            public String sytType;
            public String sytTypeName;
            public String teacherId;
            public String teacherName;
            public String title;
        }
    }
}
