/*
 * Serializable details of a micro course: author, category and course ids, publish time, cover,
 * description, lessons, score summary and title. The nested ScoreInfoDetail, ScoreInfoList and
 * AvatorBean, and MicroLessonBean, are all Serializable, which Java serialization needs for every
 * object reachable from an instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MicroBaseInfoBean implements Serializable {
    public AvatorBean author;
    public String categoryId;
    public String courseId;
    /**
     * publishTime is a boxed Long, so it stays null when no value is set.
     */
    public Long publishTime;
    public String cover;
    public String coverUrl;
    public String description;
    public List<MicroLessonBean> lessonList;
    public ScoreInfoDetail scoreInfoDetail;
    public String title;

    public static class ScoreInfoDetail implements Serializable {
        public Integer approveCount;  //点赞数

        public Integer commentCount;  //评论数

        public Integer isApprove;  //是否点赞过标识 1已点赞 2没点赞

        public Integer isScore;  //是否评分过 1已评分 2未评分

        public List<ScoreInfoList> scoreInfoList;  //评分详情列表

        public Integer selfScore;  //我给此课程评分

        public static class ScoreInfoList implements Serializable{
            public String scoreDesc;
            public Integer score;
        }
    }

    public static class AvatorBean implements Serializable {
        public String avatar;
        public String name;
    }
}
