/*
 * A Serializable page of comments on a platform course, with an average score, a comment count and
 * a total. The two constants are the values that state takes.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PlatformCourseCommentResponse implements Serializable {

    public static final int PLATFORM_COURSE_COMMENT_EXIST = 0;//已评论
    public static final int PLATFORM_COURSE_COMMENT_NO_EXIST = 1;//未评论


    /**
     * The average score is held as a String, not a number.
     */
    public String score;  //平均分
    public int commentCount;  //评论数
    public int state;  //是否评论过此课程 0:是，1:否
    public int total;
    public List<CommentBean> list;

    /**
     * One comment, carrying its author, star rating, text, creation time, like count and like
     * flag. pid, commentId, toMemberId and toName link it to other comments and members.
     */
    public static class CommentBean implements Serializable {

        public String memberId;
        public String memberName;
        public String id;
        public int star;
        public String content;
        public long createTime;
        public String tenantId;
        public int commentCount;
        public int likeNumber;
        public boolean like;
        public String toMemberId;
        public String toName;
        public String pid;
        public String commentId;
        public CourseAvatarBean memberAvatar;

    }
}
