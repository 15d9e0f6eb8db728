/*
 * Answers to a question: an error code and message, a state, the parent content and a list of
 * answers. ParentContent and ListBean share most of their fields. Only ListBean has
 * parentMemberContent and commentCount.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QueryAnswerBean {

    public int errorCode;
    public String errorMessage;
    public int state;
    /**
     * The field is spelled parentConent, and any code that reads it must use that exact name.
     */
    public ParentContent parentConent;
    public List<ListBean> list;


    public static class ParentContent {
        public boolean approval;
        public String content;
        public long createTime;
        public int disabled;
        public String fileUrl;
        public String id;
        public int likeNumber;
        public String memberId;
        public String memberName;
        public String parentMemberId;
        public String parentMemberName;
        public String questionId;
    }

    public static class ListBean {

        public boolean approval;
        public String content;
        public long createTime;
        public int disabled;
        public String fileUrl;
        public String id;
        public int likeNumber;
        public String memberId;
        public String memberName;
        public String parentMemberId;
        public String parentMemberName;
        public String parentMemberContent;
        public String questionId;
        public int commentCount;
    }
}
