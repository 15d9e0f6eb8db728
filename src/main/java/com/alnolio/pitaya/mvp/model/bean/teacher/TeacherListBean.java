/*
 * Response beans for teacher data. The top-level content list holds TeacherBean items, while
 * RowsBean is a second teacher shape that TeacherDetailBean uses. Both shapes keep their
 * descriptive texts as one JSON string in contents. getTeacherDes and getCourseDes parse that
 * string on every call into ContentBean entries, search them by describeName and return the
 * content of the first match or an empty string.
 */
package com.alnolio.pitaya.mvp.model.bean.teacher;

import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class TeacherListBean extends BaseResponse {

    public List<TeacherBean> content;

    /**
     * One labelled text block decoded from a teacher's contents string: describeName is the label
     * matched by the lookups, content is the text returned.
     */
    public static class ContentBean
    {
        public String describeName;

        public String content;
    }

    public static class TeacherBean {

        public Integer weight;

        public Boolean isBloc;

        public Integer createTime;
        public String videoId;
        public String id;
        public String channelId;
        public Object settled;
        public Object buyCourseCount;
        public String teacherName;
        public Object keyword;
        public String teacherTitle;
        public Object newestCourse;
        /** JSON array of ContentBean entries */
        public String contents;
        public String teacherAvatar;


        /**
         * Parses contents afresh on each call, with nothing cached, and returns the text of the
         * first entry whose describeName equals this method's fixed label.
         */
        public String getTeacherDes()
        {
            List<ContentBean> contentBeans = JSONHelper.parseArray(contents, ContentBean.class);
            // A null result from JSONHelper is treated the same as finding no matching entry, so
            // callers always get a non-null String.
            if (contentBeans == null)
                return "";
            else
            {
                for (ContentBean contentBean:contentBeans)
                {
                    // Entries are checked in array order, so when two entries carry the same label
                    // only the first one's content is returned.
                    if (contentBean.describeName.equals("讲师描述"))
                    {
                        return contentBean.content;
                    }
                }
                return "";
            }
        }

        /**
         * Same parse and search as getTeacherDes but with a different fixed label; for example, an
         * array holding only a teacher-label entry yields an empty string here.
         */
        public String getCourseDes()
        {
            List<ContentBean> contentBeans = JSONHelper.parseArray(contents, ContentBean.class);
            if (contentBeans == null)
                return "";
            else
            {
                for (ContentBean contentBean:contentBeans)
                {
                    if (contentBean.describeName.equals("课程描述"))
                    {
                        return contentBean.content;
                    }
                }
                return "";
            }
        }
    }

    /**
     * Teacher record shape used by TeacherDetailBean.teacher; every field is a String, and the
     * description lookups read contents through getContents.
     */
    public static class RowsBean {

        public String id;
        public String name;
        public String teacherTitle;
        /** JSON array of ContentBean entries */
        public String contents;
        public String teacherAvatar;
        public String teacherName;
        public String newestCourse;
        public String remark;

        public String userId;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTeacherTitle(String teacherTitle) {
            this.teacherTitle = teacherTitle;
        }



        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContents() {
            return contents;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        /**
         * Same lookup as TeacherBean.getTeacherDes, reading contents through getContents(); the
         * JSON is parsed again on each call.
         */
        public String getTeacherDes()
        {
            List<ContentBean> contentBeans = JSONHelper.parseArray(getContents(), ContentBean.class);
            if (contentBeans == null)
                return "";
            else
            {
                for (ContentBean contentBean:contentBeans)
                {
                    if (contentBean.describeName.equals("讲师描述"))
                    {
                        return contentBean.content;
                    }
                }
                return "";
            }
        }

        /**
         * Returns the content of the first entry carrying this method's course label, or an empty
         * string when parsing gives null or no entry matches.
         */
        public String getCourseDes()
        {
            List<ContentBean> contentBeans = JSONHelper.parseArray(getContents(), ContentBean.class);
            if (contentBeans == null)
                return "";
            else
            {
                for (ContentBean contentBean:contentBeans)
                {
                    if (contentBean.describeName.equals("课程描述"))
                    {
                        return contentBean.content;
                    }
                }
                return "";
            }
        }

    }

}
