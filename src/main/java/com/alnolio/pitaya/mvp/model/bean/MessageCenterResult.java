/*
 * Message-center response: a list of ListBean messages plus avatar, reply count and unread total.
 * The String constants name message categories such as question follow-ups, teacher replies,
 * comment replies, likes, app messages and platform messages. Compare them with equals, not ==.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.List;

public class MessageCenterResult {

    public List<ListBean> list;
    public String avatar;
    public Integer replyCount;
    public Integer unReadTotal;
    /**
     * isread is a boxed Long, so it can be null and must be checked before unboxing.
     */
    public Long isread;

    public static final String QUESTION_CHASE = "QUESTION_CHASE";//提问追问订单消息
    public static final String TEACHER = "TEACHER";//私教机构回复
    public static final String QUESTION_DISCUSS = "QUESTION_DISCUSS";//问答评论回复
    public static final String COURSE_DISCUSS = "COURSE_DISCUSS";//课程评论回复
    public static final String QUESTION_PRAISE = "QUESTION_PRAISE";//提问点赞
    public static final String QUESTION_DETAIL = "QUESTION_DETAIL";//提问详情接收消息
    public static final String QUESTION_AGREE = "QUESTION_AGREE";//提问同意回复
    public static final String COURSE_LIKE = "COURSE_LIKE";//课程点赞
    public static final String APP = "APP";//app消息
    public static final String WEB = "WEB";//平台咨询

    /**
     * A point score paired with a comment text.
     */
    public static class Comment {

        public Integer point;
        public String comment;
    }

    /**
     * Gift details: name, picture, an Integer money amount and a pay type.
     */
    public static class GiftBean {

        public String goodsName;
        public String goodsPicture;
        public Integer money;
        public String payType;
    }


    //消息列表
    public static class ListBean {

        public String id;
        public String identityId;
        public String eventType;

        public String messageId;//消息id
        public String messageType;//类型ANSWER_REPLY,POINT_OUT,SATISFY_APPOINT,PLAN_FILL,LIVE_NOTICE,GAM_NOTICE,QA_NOTICE,COMMENT_NOTICE
        public String pushType;
        public String subTitle;
        public String imageUrl;
        public String eventData;//点课操作
        public String fromType;//系统
        public Integer disabled;
        public String actionCode;


        /**
         * As a primitive int, an unset isRead keeps Java's default 0, which its comment reads as
         * unread.
         */
        public int isRead;//是否已读 1是 0否
        /**
         * actionType is an Object, so check its runtime type before casting it to a code or a
         * name.
         */
        public Object actionType;//动作类型  1.PAGE页面   2.DATA  ，数据设置  3.HTML  ，html页面(有页面的填写这个)       4.INTEGRAL  //积分 5.GIFT  //礼遇码，兑换码，激活码，优惠券码  6.AUDIO /视频播放    7.H5 //  文章连接  8.AD  //广告连接
        /**
         * createTime, sendTime and expireTime are boxed Longs and need null checks before
         * unboxing.
         */
        public Long createTime;
        public Object isLive;
        public String title;
        public Object deviceToken;
        public Object tags;
        public Object message;

        public Object activity;
        public Long sendTime;
        public Long expireTime;


        public Integer pushCount;
        public String avatar;
        public String nickName;
        public String userName;
        public String content;
    }
}
