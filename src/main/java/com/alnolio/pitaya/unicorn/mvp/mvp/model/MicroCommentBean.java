/*
 * Holds one page of micro-course comments: a state code, a total and a list of ListBean entries.
 * Each entry carries its text and ids, the commenting member, the member replied to, approval
 * counts, course details, and a nested list of sub-comments of the same type. Every nested type
 * implements Parcelable: writeToParcel writes its fields in a fixed order, and its Parcel
 * constructor reads them back in that same order. A static CREATOR lets Android rebuild single
 * objects and arrays. MicroCommentBean itself is not Parcelable, so only entries can be put into a
 * Parcel, not a whole page.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * state, total and list are plain public fields returned by listComment. Nothing here assigns
 * list, so it stays null unless the response supplied one.
 */
public class MicroCommentBean  {
    public int state;
    public int total;
    public List<ListBean> list;

    /**
     * One comment. Its parcel layout, in exactly this order, is parentId, commentId, content,
     * isSelf, four nested Parcelables, createTime, createTimeStr and subCommentList.
     */
    public static class ListBean implements Parcelable {

        /**
         * The write order here is the wire format, and the Parcel constructor reads the same
         * sequence. A write added or reordered without the matching read shifts every later field;
         * for example, readInt would then consume bytes written by writeString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.parentId);
            dest.writeString(this.commentId);
            dest.writeString(this.content);
            dest.writeInt(this.isSelf);
            // writeParcelable records the class name before the object, or a null marker when the
            // field is null. Missing member, reply-target, approval or course data therefore reads
            // back as null.
            dest.writeParcelable(this.memberInfo, flags);
            dest.writeParcelable(this.byMemberInfo, flags);
            dest.writeParcelable(this.commentApproveInfo, flags);
            dest.writeParcelable(this.courseInfo, flags);
            // createTime is written as an 8-byte long; createTimeStr travels separately as a
            // string, and nothing here keeps the two in step.
            dest.writeLong(this.createTime);
            dest.writeString(this.createTimeStr);
            // writeList writes the element count, then each sub-comment as a generic value.
            // Because the elements are ListBean, this recurses into writeToParcel for each one, at
            // any nesting depth.
            dest.writeList(this.subCommentList);
        }

        /**
         * Leaves every field at its default (null, 0 or false) for construction outside parceling.
         */
        public ListBean() {
        }

        /**
         * Reads each field in exactly the order writeToParcel wrote it; each read consumes the
         * next value in the parcel.
         */
        protected ListBean(Parcel in) {
            this.parentId = in.readString();
            this.commentId = in.readString();
            this.content = in.readString();
            this.isSelf = in.readInt();
            // Each nested object is read with its own class's loader, so readParcelable can load
            // the class whose name was written.
            this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
            this.byMemberInfo = in.readParcelable(ByMemberInfo.class.getClassLoader());
            this.commentApproveInfo = in.readParcelable(CommentApproveInfoBean.class.getClassLoader());
            this.courseInfo = in.readParcelable(CourseInfoBean.class.getClassLoader());
            this.createTime = in.readLong();
            this.createTimeStr = in.readString();
            // A fresh list is created before readList fills it, so subCommentList is non-null
            // after unparceling even when the written list was empty.
            this.subCommentList = new ArrayList<ListBean>();
            // Passing ListBean's class loader lets readList rebuild each sub-comment as a
            // ListBean, recursively through its own sub-comments.
            in.readList(this.subCommentList, ListBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the flattened object contains no file descriptors.
            return 0;
        }

        /**
         * Parcel looks up a public static field named exactly CREATOR to rebuild a ListBean from a
         * parcel or to allocate an array of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Only allocates the array; every slot stays null until the caller fills it.
                return new ListBean[size];
            }
        };


        public boolean isReply;
        public String parentId;
        public String commentId;
        public String content;
        public int isSelf;
        public MemberInfoBean memberInfo;
        public ByMemberInfo byMemberInfo;
        public CommentApproveInfoBean commentApproveInfo;
        public CourseInfoBean courseInfo;
        public long createTime;
        public String createTimeStr;
        /**
         * Replies have the same ListBean type, so a comment tree of any depth round-trips through
         * the parcel.
         */
        public List<ListBean> subCommentList;
        /**
         * Stores all sixteen course attributes as strings, including counts and flags such as
         * dealNumber and isLive, so a caller must parse them before comparing or doing arithmetic.
         */
        public static class CourseInfoBean implements Parcelable {
            public String courseId;
            public String courseName;
            public String cover;
            public String dealNumber;
            public String learningNumber;
            public String completeNumber;
            public String dispatchLimit;
            public String dispatchCount;
            public String introduction;
            public String courseType;
            public String completeStudyTime;
            public String studyProgress;
            public String startTime;
            public String endTime;
            public String isLive;
            public String isOpen;

            /**
             * Sixteen writeString calls in field order; the constructor below must mirror them one
             * for one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.courseId);
                dest.writeString(this.courseName);
                dest.writeString(this.cover);
                dest.writeString(this.dealNumber);
                dest.writeString(this.learningNumber);
                dest.writeString(this.completeNumber);
                dest.writeString(this.dispatchLimit);
                dest.writeString(this.dispatchCount);
                dest.writeString(this.introduction);
                dest.writeString(this.courseType);
                dest.writeString(this.completeStudyTime);
                dest.writeString(this.studyProgress);
                dest.writeString(this.startTime);
                dest.writeString(this.endTime);
                dest.writeString(this.isLive);
                dest.writeString(this.isOpen);
            }

            public CourseInfoBean() {
            }

            /**
             * Reads the same sixteen strings in the same order. A null written for any field reads
             * back as null, not as an empty string.
             */
            protected CourseInfoBean(Parcel in) {
                this.courseId = in.readString();
                this.courseName = in.readString();
                this.cover = in.readString();
                this.dealNumber = in.readString();
                this.learningNumber = in.readString();
                this.completeNumber = in.readString();
                this.dispatchLimit = in.readString();
                this.dispatchCount = in.readString();
                this.introduction = in.readString();
                this.courseType = in.readString();
                this.completeStudyTime = in.readString();
                this.studyProgress = in.readString();
                this.startTime = in.readString();
                this.endTime = in.readString();
                this.isLive = in.readString();
                this.isOpen = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same CREATOR pattern as ListBean, so a CourseInfoBean can be rebuilt from its own
             * parcel data.
             */
            public static final Creator<CourseInfoBean> CREATOR = new Creator<CourseInfoBean>() {
                @Override
                public CourseInfoBean createFromParcel(Parcel source) {
                    return new CourseInfoBean(source);
                }

                @Override
                public CourseInfoBean[] newArray(int size) {
                    return new CourseInfoBean[size];
                }
            };
        }


        /**
         * Holds approve and oppose state as five ints: isApproved and isOpposed, then the
         * approved, opposed and comment counts.
         */
        public static class CommentApproveInfoBean implements Parcelable {
            /**
             * Five writeInt calls, 4 bytes each, so 20 bytes in all. For example, isApproved=1 and
             * approvedCount=12 with the rest 0 writes 1, 0, 12, 0, 0.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.isApproved);
                dest.writeInt(this.isOpposed);
                dest.writeInt(this.approvedCount);
                dest.writeInt(this.opposedCount);
                dest.writeInt(this.commentCount);
            }

            public CommentApproveInfoBean() {
            }

            /**
             * Reads the five ints back in write order. A parcel holding 1, 0, 12, 0, 0 gives
             * isApproved=1, isOpposed=0, approvedCount=12, opposedCount=0 and commentCount=0.
             */
            protected CommentApproveInfoBean(Parcel in) {
                this.isApproved = in.readInt();
                this.isOpposed = in.readInt();
                this.approvedCount = in.readInt();
                this.opposedCount = in.readInt();
                this.commentCount = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<CommentApproveInfoBean> CREATOR = new Creator<CommentApproveInfoBean>() {
                @Override
                public CommentApproveInfoBean createFromParcel(Parcel source) {
                    return new CommentApproveInfoBean(source);
                }

                @Override
                public CommentApproveInfoBean[] newArray(int size) {
                    return new CommentApproveInfoBean[size];
                }
            };
            /**
             * isApproved : 0
             * isOpposed : 0
             * approvedCount : 0
             * opposedCount : 0
             * commentCount : 0
             */
            public int isApproved;
            public int isOpposed;
            public int approvedCount;
            public int opposedCount;
            public int commentCount;
        }

        /**
         * The commenting member. Every attribute is a string except avatar, which is a nested
         * AvatarBean Parcelable.
         */
        public static class MemberInfoBean implements Parcelable {


            /**
             * Writes fifteen strings and one Parcelable. avatar is the fifteenth item, between
             * isDispatched and positionItemId, and the constructor reads it in that same slot.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.memberId);
                dest.writeString(this.memberName);
                dest.writeString(this.memberEmail);
                dest.writeString(this.memberMobile);
                dest.writeString(this.position);
                dest.writeString(this.no);
                dest.writeString(this.isActive);
                dest.writeString(this.memberAdminType);
                dest.writeString(this.groupName);
                dest.writeString(this.sexType);
                // createTime here is a string, unlike the long createTime on ListBean.
                dest.writeString(this.createTime);
                dest.writeString(this.groupList);
                dest.writeString(this.isDispatched);
                // A null avatar writes only a null marker and reads back as null.
                dest.writeParcelable(this.avatar, flags);
                dest.writeString(this.positionItemId);
            }

            public MemberInfoBean() {
            }

            protected MemberInfoBean(Parcel in) {
                this.id = in.readString();
                this.memberId = in.readString();
                this.memberName = in.readString();
                this.memberEmail = in.readString();
                this.memberMobile = in.readString();
                this.position = in.readString();
                this.no = in.readString();
                this.isActive = in.readString();
                this.memberAdminType = in.readString();
                this.groupName = in.readString();
                this.sexType = in.readString();
                this.createTime = in.readString();
                this.groupList = in.readString();
                this.isDispatched = in.readString();
                // AvatarBean's loader is used to load the class named in the parcel before
                // positionItemId is read.
                this.avatar = in.readParcelable(AvatarBean.class.getClassLoader());
                this.positionItemId = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel source) {
                    return new MemberInfoBean(source);
                }

                @Override
                public MemberInfoBean[] newArray(int size) {
                    return new MemberInfoBean[size];
                }
            };

            public String id;
            public String memberId;
            public String memberName;
            public String memberEmail;
            public String memberMobile;
            public String position;
            public String no;
            public String isActive;
            public String memberAdminType;
            public String groupName;
            public String sexType;
            public String createTime;
            public String groupList;
            public String isDispatched;
            public AvatarBean avatar;
            public String positionItemId;


            /**
             * Two strings, avatarId then url, written and read in that order.
             */
            public static class AvatarBean implements Parcelable {


                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.avatarId);
                    dest.writeString(this.url);
                }

                public AvatarBean() {
                }

                protected AvatarBean(Parcel in) {
                    this.avatarId = in.readString();
                    this.url = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<AvatarBean> CREATOR = new Creator<AvatarBean>() {
                    @Override
                    public AvatarBean createFromParcel(Parcel source) {
                        return new AvatarBean(source);
                    }

                    @Override
                    public AvatarBean[] newArray(int size) {
                        return new AvatarBean[size];
                    }
                };

                public String avatarId;
                public String url;
            }
        }
        /**
         * Has the same sixteen field names as MemberInfoBean but keeps avatar as a plain String.
         * Its parcel layout is therefore sixteen strings, and the two types are not
         * interchangeable in a parcel.
         */
        public static class ByMemberInfo implements Parcelable {
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.memberId);
                dest.writeString(this.memberName);
                dest.writeString(this.memberEmail);
                dest.writeString(this.memberMobile);
                dest.writeString(this.position);
                dest.writeString(this.no);
                dest.writeString(this.isActive);
                dest.writeString(this.memberAdminType);
                dest.writeString(this.groupName);
                dest.writeString(this.sexType);
                dest.writeString(this.createTime);
                dest.writeString(this.groupList);
                dest.writeString(this.isDispatched);
                // avatar is written as a string in the same slot where MemberInfoBean writes its
                // AvatarBean.
                dest.writeString(this.avatar);
                dest.writeString(this.positionItemId);
            }

            public ByMemberInfo() {
            }

            protected ByMemberInfo(Parcel in) {
                this.id = in.readString();
                this.memberId = in.readString();
                this.memberName = in.readString();
                this.memberEmail = in.readString();
                this.memberMobile = in.readString();
                this.position = in.readString();
                this.no = in.readString();
                this.isActive = in.readString();
                this.memberAdminType = in.readString();
                this.groupName = in.readString();
                this.sexType = in.readString();
                this.createTime = in.readString();
                this.groupList = in.readString();
                this.isDispatched = in.readString();
                // Read as a string to match the write above, keeping positionItemId as the last
                // read.
                this.avatar = in.readString();
                this.positionItemId = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Same CREATOR pattern as the other nested types.
             */
            public static final Creator<ByMemberInfo> CREATOR = new Creator<ByMemberInfo>() {
                @Override
                public ByMemberInfo createFromParcel(Parcel source) {
                    return new ByMemberInfo(source);
                }

                @Override
                public ByMemberInfo[] newArray(int size) {
                    return new ByMemberInfo[size];
                }
            };
            public String id;
            public String memberId;
            public String memberName;
            public String memberEmail;
            public String memberMobile;
            public String position;
            public String no;
            public String isActive;
            public String memberAdminType;
            public String groupName;
            public String sexType;
            public String createTime;
            public String groupList;
            public String isDispatched;
            public String avatar;
            public String positionItemId;


        }
    }
}
