/*
 * A question list that carries its own error code and message. Each question has content, a title,
 * an author, counts for comments, likes and reads, a top flag and attached file urls. These counts
 * and flags are boxed Integers, so any that are left out stay null.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QABean {

    public Integer errorCode;
    public String errorMessage;
    public List<QAItemBean> list;

    public static class QAItemBean {

        public String content;
        public Long createTime;
        public Integer disabled;
        public String id;
        public String memberId;
        public String tenantId;
        public String title;
        public Integer commentCount;
        public Integer likeNumber;
        public Integer readNumber;
        public Integer top;
        public List<UrlBean> fileUrls;

        public static class UrlBean{
            public String fileUrl;
        }
    }
}
