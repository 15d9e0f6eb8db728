/*
 * Models a paged list of questions and their answers. QuestionResponse holds the paging numbers, a
 * banner image, a jump URL and a list of QuestionBean. Each QuestionBean nests an AnswerInfo,
 * whose reward and chase lists use GiftItem and ChaseItem; KeyWord and Category are used by
 * QADetailResponse. Every class here implements Serializable, so any object stored in these fields
 * must be serializable too, or Java serialization throws NotSerializableException. The getters for
 * asker, answerer and gift-sender names pass the stored string through
 * CommonUtilKt.replace11number, while their setters store the raw value.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse implements Serializable{
    public Integer pageNo;
    public Integer pageSize;
    public Integer total;
    public String jumpUrl;
    public String bannerImg;
    public List<QuestionBean> list;

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public List<QuestionBean> getList() {
        return list;
    }

    /**
     * Many counters and markers here, such as isHot, isVip and answerCount, are boxed Integers, so
     * they are null when absent, and unboxing one into an int without a check throws
     * NullPointerException.
     */
    public static class QuestionBean implements Serializable {
        public String id;
        public String title;
        public String content;
        public String questionType;
        public Integer answerCount;
        public Integer isHot;
        public List<String> keywords;
        public List<String> categoryList;
        public Integer approveCount;
        public Integer hotCount;
        public String avatarUrl;
        public String courseId;
        public String courseName;
        public List<String> questionImageListUrl;
        public Integer watchCount;
        public Integer oldStudent;
        public Integer isMyAttention;
        public Integer isVip;
        public Integer teacherTitle;
        public Integer attentionCount;
        public Integer isAnonymous;
        public Long lastAnsweredTime;
        public String shareUrl;
        /**
         * The single answer attached to this question; getAnswerInfo returns this same reference,
         * not a copy.
         */
        public AnswerInfo answerInfo;
        public Integer hasNoticed;
        public String identityId;
        public Integer isReject;
        public String rejectReason;
        public String rejectType;
        public String rejectIdentity;
        public Integer disabled;
        public Integer isShow;
        public String entrance;
        public String type;
        /**
         * An Integer here, while AnswerInfo.createTime is a Long, so comparing the two needs a
         * conversion.
         */
        public Integer createTime;
        public List<String> responderList;
        public String giftName;

        public static class KeyWord implements Serializable {
            public String id;
            public String keyword;
        }

        public static class Category implements Serializable {
            public String id;
            public String categoryName;
        }

        /**
         * One answer with its author, counters, gift rewards in rewardView and follow-up chase
         * items in chaseList. answerName is private, so outside reads go through getAnswerName.
         */
        public static class AnswerInfo implements Serializable {
            public List<GiftItem> rewardView;
            public List<ChaseItem> chaseList;
            public String avatarUrl;
            private String answerName;
            public String teacherTitle;
            public String id;
            public String questionId;
            public String content;
            public String eventData;
            public Long createTime;
            public Integer point;
            public String identityId;
            public Integer isBest;
            public Integer isTeacher;
            public List<LinkBean> tagList;
            public Integer approveCount;
            /**
             * Unlike approveCount this count is a String, so numeric use needs parsing.
             */
            public String unapproveCount;
            public String teacherId;
            public Integer watchCount;
            public Integer disabled;
            public Integer approve;
            public String comment;
            public Integer badCount;
            public int chaseType;
            public int interactType;

            /**
             * Returns the stored name passed through CommonUtilKt.replace11number. There is no
             * null guard here, unlike getQuizName, so a null name reaches that function as is.
             */
            public String getAnswerName() {
                return CommonUtilKt.replace11number(answerName);
            }

            public void setAnswerName(String answerName) {
                this.answerName = answerName;
            }

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIdentityId() {
                return identityId;
            }

            public String getQuestionId() {
                return questionId;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public Integer getApproveCount() {
                return approveCount;
            }

            public String getUnapproveCount() {
                return unapproveCount;
            }

            public Integer getDisabled() {
                return disabled;
            }

            public List<GiftItem> getRewardView() {
                return rewardView;
            }

            /**
             * The answer's own text, shown in the answer area of the row.
             */
            public String getAnswerValue() {
                return content;
            }

            /**
             * Query string ("id=" + course id) of the first course card in tagList, or null when
             * the answer links no course. tagList is filled from eventData after loading.
             */
            public String getParams() {
                // Handles a null list before the loop, which would otherwise throw on iteration.
                if (tagList == null) {
                    return null;
                }
                for (LinkBean link : tagList) {
                    // Skips null entries, entries of other types and entries with null or empty
                    // content, so the first course link that has content wins. For example,
                    // tagList [a link of another type, a TYPE_COURSE link with content "42"]
                    // yields "id=42".
                    if (link != null && link.type == LinkBean.TYPE_COURSE && link.content != null && link.content.length() > 0) {
                        return "id=" + link.content;
                    }
                }
                // Reached when the list is empty or no entry qualifies.
                return null;
            }
        }

        /**
         * A follow-up entry under an answer. The three constructors differ only in which of
         * content, type, answerId and createTime they set; every field they leave out stays null.
         * createTime here is a String, unlike the numeric times elsewhere.
         */
        public static class ChaseItem implements Serializable {
            public String type;
            public String content;
            public String answerId;
            public String createTime;
            public String nickname;
            public String pvUrl;
            public String qcontent;

            public ChaseItem() {
            }

            public ChaseItem(String content, String type) {
                this.content = content;
                this.type = type;
            }

            public ChaseItem(String content, String type, String answerId, String createTime) {
                this.content = content;
                this.type = type;
                this.answerId = answerId;
                this.createTime = createTime;
            }
        }

        /**
         * One gift given on an answer. nickname is private and read through getNickname, which
         * applies replace11number with no null guard, while the gift fields are public.
         */
        public static class GiftItem implements Serializable {
            private String nickname;
            public String giftName;
            public String giftPicture;
            public String avatar;

            public String getNickname() {
                return CommonUtilKt.replace11number(nickname);
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Declared to return Object although questionType is a String, so callers need a cast to
         * use it as text.
         */
        public Object getQuestionType() {
            return questionType;
        }

        public Integer getAnswerCount() {
            return answerCount;
        }

        public Long getLastAnsweredTime() {
            return lastAnsweredTime;
        }

        public String getIdentityId() {
            return identityId;
        }

        public Integer getIsReject() {
            return isReject;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRejectIdentity() {
            return rejectIdentity;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public String getEntrance() {
            return entrance;
        }

        public Integer getCreateTime() {
            return createTime;
        }

        public Integer getHasNoticed() {
            return hasNoticed;
        }

        public Integer getWatchCount() {
            return watchCount;
        }

        public Integer getDisabled() {
            return disabled;
        }

        public Integer getIsAnonymous() {
            return isAnonymous;
        }

        public String getRejectType() {
            return rejectType;
        }

        /**
         * Private like the other name fields, so outside code reads it only through getQuizName.
         */
        private String quizName;

        public String getQuizName() {
            // A null field yields "" without calling replace11number; a non-null name is passed
            // through that function.
            if (quizName == null) {
                return "";
            }
            return CommonUtilKt.replace11number(quizName);
        }

        public void setQuizName(String quizName) {
            this.quizName = quizName;
        }

        public AnswerInfo getAnswerInfo() {
            return answerInfo;
        }
    }
}
