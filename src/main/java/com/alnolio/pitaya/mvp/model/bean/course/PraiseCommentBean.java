/*
 * Groups comment records into two lists, read and not read, each holding ReadListBean entries that
 * carry a comment's author, text and times plus the same details for a reply. The outer class only
 * stores the two lists through plain getters and setters and is not Parcelable; only the nested
 * entries can be written to an Android Parcel. An entry crosses a Parcel by writeToParcel writing
 * its seventeen fields in declaration order and the Parcel constructor, reached through CREATOR,
 * reading them back in that same order.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PraiseCommentBean {


    /**
     * Both lists stay null until assigned, through the setters or directly since the fields are
     * public; the getters return the stored list itself, so changes made through it show in this
     * bean.
     */
    public List<ReadListBean> readList;
    public List<ReadListBean> notReadList;

    public List<ReadListBean> getReadList() {
        return readList;
    }

    public void setReadList(List<ReadListBean> readList) {
        this.readList = readList;
    }

    public List<ReadListBean> getNotReadList() {
        return notReadList;
    }

    public void setNotReadList(List<ReadListBean> notReadList) {
        this.notReadList = notReadList;
    }

    /**
     * One comment entry; the fields prefixed reply describe the reply attached to it, kept flat in
     * the same object rather than as a nested bean.
     */
    public static class ReadListBean implements Parcelable {

        public String avatar;
        public String baseCommentId;
        public String content;
        /**
         * createTime is a long while createTimeSeconds and replyCreateTimeSeconds are ints, so
         * each goes through the Parcel with writeLong or writeInt to match.
         */
        public long createTime;
        public int createTimeSeconds;
        public int isComment;
        /**
         * isRead is a String whereas isComment is an int, so callers compare them differently.
         */
        public String isRead;
        public String nickname;
        public String onTimeShow;
        public String replyAvatar;
        public String replyContent;
        public int replyCreateTimeSeconds;
        public String replyId;
        public String replyNickname;
        public String replyOnTimeShow;
        public String replyUserId;
        public String userId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBaseCommentId() {
            return baseCommentId;
        }

        public void setBaseCommentId(String baseCommentId) {
            this.baseCommentId = baseCommentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCreateTimeSeconds() {
            return createTimeSeconds;
        }

        public void setCreateTimeSeconds(int createTimeSeconds) {
            this.createTimeSeconds = createTimeSeconds;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOnTimeShow() {
            return onTimeShow;
        }

        public void setOnTimeShow(String onTimeShow) {
            this.onTimeShow = onTimeShow;
        }

        public String getReplyAvatar() {
            return replyAvatar;
        }

        public void setReplyAvatar(String replyAvatar) {
            this.replyAvatar = replyAvatar;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getReplyCreateTimeSeconds() {
            return replyCreateTimeSeconds;
        }

        public void setReplyCreateTimeSeconds(int replyCreateTimeSeconds) {
            this.replyCreateTimeSeconds = replyCreateTimeSeconds;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public String getReplyOnTimeShow() {
            return replyOnTimeShow;
        }

        public void setReplyOnTimeShow(String replyOnTimeShow) {
            this.replyOnTimeShow = replyOnTimeShow;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString then gives null back, so unset text fields
            // survive the round trip.
            dest.writeString(this.avatar);
            dest.writeString(this.baseCommentId);
            dest.writeString(this.content);
            dest.writeLong(this.createTime);
            dest.writeInt(this.createTimeSeconds);
            dest.writeInt(this.isComment);
            dest.writeString(this.isRead);
            dest.writeString(this.nickname);
            dest.writeString(this.onTimeShow);
            dest.writeString(this.replyAvatar);
            dest.writeString(this.replyContent);
            dest.writeInt(this.replyCreateTimeSeconds);
            dest.writeString(this.replyId);
            dest.writeString(this.replyNickname);
            dest.writeString(this.replyOnTimeShow);
            dest.writeString(this.replyUserId);
            dest.writeString(this.userId);
        }

        /**
         * Leaves every String null and every number 0 until set.
         */
        public ReadListBean() {
        }

        /**
         * Reads the seventeen values in exactly the order writeToParcel wrote them.
         */
        protected ReadListBean(Parcel in) {
            this.avatar = in.readString();
            this.baseCommentId = in.readString();
            this.content = in.readString();
            this.createTime = in.readLong();
            this.createTimeSeconds = in.readInt();
            this.isComment = in.readInt();
            this.isRead = in.readString();
            this.nickname = in.readString();
            this.onTimeShow = in.readString();
            this.replyAvatar = in.readString();
            this.replyContent = in.readString();
            this.replyCreateTimeSeconds = in.readInt();
            this.replyId = in.readString();
            this.replyNickname = in.readString();
            this.replyOnTimeShow = in.readString();
            this.replyUserId = in.readString();
            this.userId = in.readString();
        }

        /**
         * Used by the Android framework to rebuild entries, for example when a list of them is
         * read from a Parcel or an Intent extra; newArray only allocates an array of the given
         * size.
         */
        public static final Parcelable.Creator<ReadListBean> CREATOR = new Parcelable.Creator<ReadListBean>() {
            @Override
            public ReadListBean createFromParcel(Parcel source) {
                return new ReadListBean(source);
            }

            @Override
            public ReadListBean[] newArray(int size) {
                return new ReadListBean[size];
            }
        };
    }
}
