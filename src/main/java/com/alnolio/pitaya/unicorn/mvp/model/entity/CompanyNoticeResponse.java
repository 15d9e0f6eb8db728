/*
 * Holds a page of notices with a total count. Each notice implements IMarqueeItem, so a marquee
 * view can scroll the notices directly, showing each one's title.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

public class CompanyNoticeResponse {
    /**
     * The two type constants are the values compared against noticeType.
     */
    public static final String TYPE_NOTICE = "NOTICE";
    public static final String TYPE_ANSWER = "ANSWER";

    public List<NoticeListBean> list;
    public int total;

    public static class NoticeListBean implements IMarqueeItem{
        public String authorName;
        public String noticeId;
        public String noticeType;
        public Long createTime;
        public Long endTime;
        public String questionId;
        public String questionnaireTimeType;
        /**
         * With the next field this gives questionnaire progress, as taken out of total.
         */
        public int takeQuestionnaireNum;
        public int totalQuestionnaireNum;
        public String title;
        public Long startTime;
        public Integer isRead;
        public Content content;
        public FileBean noticeFile;
        public String target;

        @Override
        public CharSequence marqueeMessage() {
            // The marquee shows the title as is, so a null title is passed through unchanged.
            return this.title;
        }

        public static class Content {
            public String shortContent;

        }
    }
}
