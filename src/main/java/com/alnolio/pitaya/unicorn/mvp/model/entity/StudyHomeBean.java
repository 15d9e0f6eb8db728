/*
 * Gathers the data for a study home page into one object. It covers today's and this week's study
 * time, courses finished this week, notices, positions, today's live courses, questions and
 * courses waiting, resource files, ranking and best micro lectures. The string constants name
 * media kinds: PPT and PDF join the text, image and audio kinds also used by MicroContentBean,
 * plus video.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class StudyHomeBean {

    //文本
    public static final String TEXT = "TEXT";
    //图片
    public static final String IMAGE = "IMAGE";
    //    声音
    public static final String AUDIO = "AUDIO";
    //    视频
    public static final String VIDEO = "VIDEO";
    public static final String PPT = "PPT";
    public static final String PDF = "PDF";

    /**
     * Each study time comes in three forms: a boxed Integer that may be null, a ready-made string,
     * and a list of value and unit pieces in TimeBean.
     */
    public Integer todayStudyTime;
    public String todayStudyTimeStr;
    public List<TimeBean> todayStudyTimeDetail;
    public Integer weekStudyTime;
    public String weekStudyTimeStr;
    public List<TimeBean> weekStudyTimeDetail;
    public Integer weekOverCourse;
    public List<CompanyNoticeResponse.NoticeListBean> noticeList;
    public List<MapPositionBean.PositionBean> positionInfoList;
    public List<LiveCourseBean.LiveCourseInnerBean> todayLiveList;
    /**
     * Questions waiting to be finished reuse the notice bean type rather than a question type.
     */
    public List<CompanyNoticeResponse.NoticeListBean> waitFinishQuestion;
    public List<CourseInfoBean> waitStudyList;
    public Integer total;
    /**
     * list and resourceFileList both hold ResourceFileBean entries. total is a separate count, and
     * the shown code does not tie it to either list.
     */
    public List<ResourceFileBean> list;
    public List<ResourceFileBean> resourceFileList;//资料列表
    public Integer isClass;
    public StudyRankBean studyRank;
    public List<BestMicroBean> bestMicrolectureList;
    public Integer rank;


    /**
     * A ranking summary: a value and unit as strings, plus the ranked members.
     */
    public static class StudyRankBean {
        public String value;
        public String unit;
        public List<RankBean> rankList;
    }

    /**
     * One ranked member with an avatar, a name, a self flag, score, rank and study duration.
     * StudyRankResponse also uses this type for its lists and for the member's own rank.
     */
    public static class RankBean {
        public String memberId;
        public AvatarBean memberAvatar;
        public String memberName;
        public boolean isSelf;
        public Integer score;
        public Integer rank;
        public Integer studyDuration;
        public List<TimeBean> studyDurationDetail;

        public static class AvatarBean {
            public String avatarId;
            public String url;
        }
    }

    public static class BestMicroBean {

        public String courseId;
        public FileBean cover;
        public String mediaType;
        public String title;
    }

    /**
     * A value and its unit, both as strings, so a duration can be shown as separate pieces.
     */
    public static class TimeBean {
        public String value;
        public String unit;
    }

    /**
     * A resource file with its file and media beans, an upload time as a long, that same time
     * split into month and year strings in UploadTimeInfo, an inner flag and its category id and
     * name.
     */
    public static class ResourceFileBean {
        public FileBean file;
        public MediaBean media;
        public long uploadTime;
        public boolean isInner;
        public String fileName;
        public UploadTimeInfo uploadTimeInfo;
        public String resourceCategoryId;
        public String resourceCategoryName;

        public String fileId;
        public String id;
        public String path;


        public static class UploadTimeInfo {

            public String uploadMonth;
            public String uploadYear;
        }
    }

}
