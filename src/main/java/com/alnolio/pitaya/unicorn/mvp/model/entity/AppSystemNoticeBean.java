/*
 * Carries system notices in two lists, carousel items and renew items, whose element types have
 * identical fields. The sample values in their comments show the times as millisecond timestamps,
 * and createTime as formatted date text, all held as strings.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class AppSystemNoticeBean {


    /**
     * Both lists start empty, so a newly built instance never holds a null list, though a
     * deserializer may still replace them.
     */
    public List<CarouselBean> carousel = new ArrayList<>();
    public List<RenewBean> renew = new ArrayList<>();

    /**
     * The sample marks renew notices with msgCategory 01 and openType 01.
     */
    public static class RenewBean {
        /**
         * msgContent : <p>课程目录：第一次发布课程目录</p><p>直播信息：第一次发布课程目录</p><p>考试信息：第一次发布课程目录</p><p><br/></p>
         * msgCategory : 01
         * id : 799grv2rp7ydct3i
         * sendTime : 1565662222000
         * startTime : 1565662222000
         * priority : 01
         * titile : 复诊课程数据结构
         * cancelTime : 1565662222000
         * openType : 01
         * endTime : 1565662222000
         * msgType : SYSTEM
         * delFlag : 0
         * openPage : app://myTabFragment
         * userIds : userIds
         * sender : sender
         * msgAbstract : <p>课程目录：第一次发布课程目录</p>
         * createTime : 2018-05-26 09:27:50
         * busId : 11111
         * updateTime : 2018-05-26 09:27:50
         * sendStatus : 01
         * busType : 01
         */

        public String msgContent;
        /**
         * In the samples, 01 marks a renew notice and 02 a carousel notice.
         */
        public String msgCategory;
        public String id;
        public String sendTime;
        public String startTime;
        public String priority;
        /**
         * The field name is spelled titile and must stay so, since it matches the key of the same
         * name shown in the sample data.
         */
        public String titile;
        public String cancelTime;
        public String openType;
        public String endTime;
        public String msgType;
        public String delFlag;
        /**
         * In the samples this holds an in-app route when openType is 01 and a web address when
         * openType is 02.
         */
        public String openPage;
        public String userIds;
        public String sender;
        /**
         * Like msgContent, the abstract holds HTML markup rather than plain text.
         */
        public String msgAbstract;
        public String createTime;
        public String busId;
        public String updateTime;
        public String sendStatus;
        public String busType;
        /**
         * createBy and updateBy are not in the sample and may be absent from a response.
         */
        public String createBy;
        public String updateBy;
    }

    /**
     * The sample marks carousel notices with msgCategory 02 and openType 02, and its fields mirror
     * RenewBean one for one.
     */
    public static class CarouselBean {
        /**
         * msgContent : <p>课程目录：第一次发布课程目录</p><p>直播信息：第一次发布课程目录</p><p>考试信息：第一次发布课程目录</p><p><br/></p>
         * msgCategory : 02
         * id : 4ujb7v2mkjpbbaut
         * sendTime : 1565662222000
         * startTime : 1565662222000
         * priority : 01
         * titile : 官宣新课上线
         * cancelTime : 1565662222000
         * openType : 02
         * endTime : 1565662222000
         * msgType : SYSTEM
         * delFlag : 0
         * openPage : www.qq.com
         * userIds : userIds
         * sender : sender
         * msgAbstract : <p>课程目录：第一次发布课程目录</p>
         * createTime : 2018-05-26 10:01:34
         * busId : 11111
         * updateTime : 2018-05-26 10:01:34
         * sendStatus : 01
         * busType : 01
         */

        public String msgContent;
        public String msgCategory;
        public String id;
        public String sendTime;
        public String startTime;
        public String priority;
        /**
         * Same spelling as RenewBean's field, matching the same key.
         */
        public String titile;
        public String cancelTime;
        public String openType;
        public String endTime;
        public String msgType;
        public String delFlag;
        public String openPage;
        public String userIds;
        public String sender;
        public String msgAbstract;
        public String createTime;
        public String busId;
        public String updateTime;
        public String sendStatus;
        public String busType;
        public String createBy;
        public String updateBy;
    }
}
