/*
 * Holds a list of notes, each tied to a course and optionally to a lesson and a teacher, and is
 * Serializable along with its nested note bean.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.TeacherInfoBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.io.Serializable;
import java.util.List;

public class NoteResponse extends BaseResponse implements Serializable {
    public List<NoteBean> list;

    public static class NoteBean implements Serializable {

        /**
         * noteId : 2020051910582378275454
         * content : 22222222222222222223
         * courseId : 2020051019570623334193432562141184
         * createTime : 1589837919084
         * specification: { "fontSize": "15" , "fontColor": "#CC0000" , "fontIndex": "0"}
         */

        public String noteId;
        /**
         * Starts as an empty string, so content is non-null unless something sets it to null.
         */
        public String content = "";
        public Long updateTime;
        public String title;
        public int isNote;
        public int startCursor;
        public int endCursor;

        public HomeCourseBean.CourseBean course;//所在的课程
        public LessonHourBean lesson;//所在的课时  可能为空
        public TeacherInfoBean teacher;//所在老师  可能为空
        public String specification;

        /**
         * Returns an empty string when updateTime is null. Otherwise it treats updateTime as
         * seconds and multiplies by 1000 before formatting, so a value of 1 becomes 1000 ms.
         */
        public String getNoteTime() {
            if (updateTime == null)
                return "";
            return DateUtils.getDateToString3(updateTime * 1000L);
        }
    }
}
