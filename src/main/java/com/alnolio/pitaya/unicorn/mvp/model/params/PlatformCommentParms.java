/*
 * Carries a course review or a reply to one: course id, a flag choosing comment or reply, a course
 * type, text and a star rating. The five-argument constructor leaves pid, toMemberId and replyId
 * null; the eight-argument one sets them too.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class PlatformCommentParms {

    /**
     * 我的课程
     */
    public static final int TYPE_COURSE_MYSELF = 0;
    /**
     * 购买课程
     */
    public static final int TYPE_COURSE_BUY = 1;
    /**
     * 评论
     */
    public static final int FLAG_COMMENT = 0;
    /**
     * 回复
     */
    public static final int FLAG_REPLY = 1;

    /**
     * 课程 Id
     */
    public String id;
    /**
     * 状态（0:评论，1:回复）
     */
    public int flag; //0=评论 1=回复
    /**
     * 课程类型（0:我的课程评价,1:购买课程评价）
     */
    public int type; //0=我的课程  1=购买的课程
    /**
     * 内容
     */
    public String content;
    /**
     * 星级，1星 - 5星
     */
    public int star;//好评个数
    public String pid;
    public String toMemberId;//回复人ID

    public String replyId;

    /**
     * flag takes FLAG_COMMENT or FLAG_REPLY and type takes TYPE_COURSE_MYSELF or TYPE_COURSE_BUY;
     * both pairs are 0 and 1, so mixing up the two ints still compiles.
     */
    public PlatformCommentParms(String id, int flag, int type, String content, int star) {
        this.id = id;
        this.flag = flag;
        this.type = type;
        this.content = content;
        this.star = star;
    }

    public PlatformCommentParms(String id, int flag, int type, String content, int star, String pid, String toMemberId, String replyId) {
        this.id = id;
        this.flag = flag;
        this.type = type;
        this.content = content;
        this.star = star;
        this.pid = pid;
        this.toMemberId = toMemberId;
        this.replyId = replyId;
    }
}
