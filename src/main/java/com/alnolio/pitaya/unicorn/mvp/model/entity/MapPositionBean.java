/*
 * Holds a position map: a total and a list of position groups, plus positions that each carry
 * position items, and each item has its courses and study counts. PositionBean and
 * PositionItemListBean can travel through an Android Parcel, and both report item type 1 to a
 * multi-type list adapter. Each Parcel constructor reads fields in exactly the order that its
 * writeToParcel writes them, so the two must change together. The selection flags isSelect and
 * isSelected are never written, so they come back false after a round trip.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class MapPositionBean {

    public int total;
    /**
     * Holds JobMapResult.PositionGroupListBean entries, not the PositionBean declared below. The
     * shown code does not tie total to this list's size.
     */
    public List<JobMapResult.PositionGroupListBean> list;

    public static class PositionBean implements Parcelable, MultiItemEntity {

        /**
         * Empty constructor for building a bean field by field. The Parcel constructor further
         * down serves unparceling.
         */
        public PositionBean(){

        }

        public String positionGroupId;
        public String positionId;
        public String positionName;
        public String description;
        public int isSelf;
        public String positionType;
        public boolean isSelect;
        public List<PositionItemListBean> positionItemList;

        public static class PositionItemListBean implements Parcelable, MultiItemEntity {

            public String positionItemId;
            public String positionItemName;
            public int level;
            public int memberCount;
            public int isSelf;
            public int isCanPass;

            public List<CourseBean> courseList;
            public StudyInfoBean studyInfo;
            public boolean isSelected;     //兼容使用，不作为实际数据

            /**
             * Two counters go into the Parcel as two ints, total first and then complete, and the
             * Parcel constructor reads them back in that same order.
             */
            public static class StudyInfoBean implements Parcelable {

                public int totalCourseCount;
                public int completeCourseCount;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.totalCourseCount);
                    dest.writeInt(this.completeCourseCount);
                }

                public StudyInfoBean() {
                }

                protected StudyInfoBean(Parcel in) {
                    this.totalCourseCount = in.readInt();
                    this.completeCourseCount = in.readInt();
                }

                public static final Parcelable.Creator<StudyInfoBean> CREATOR = new Parcelable.Creator<StudyInfoBean>() {
                    @Override
                    public StudyInfoBean createFromParcel(Parcel source) {
                        return new StudyInfoBean(source);
                    }

                    @Override
                    public StudyInfoBean[] newArray(int size) {
                        return new StudyInfoBean[size];
                    }
                };

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.positionItemId);
                dest.writeString(this.positionItemName);
                dest.writeInt(this.level);
                // courseList is written as a typed list between level and memberCount, so the
                // reader must call createTypedArrayList at that same point. A null list is written
                // as a marker and comes back null.
                dest.writeTypedList(this.courseList);
                dest.writeInt(this.memberCount);
                dest.writeInt(this.isSelf);
                dest.writeInt(this.isCanPass);
                // writeParcelable stores the class name before the fields, and readParcelable
                // resolves it through StudyInfoBean's class loader. A null studyInfo comes back
                // null.
                dest.writeParcelable(this.studyInfo, flags);
            }

            public PositionItemListBean() {
            }

            protected PositionItemListBean(Parcel in) {
                this.positionItemId = in.readString();
                this.positionItemName = in.readString();
                this.level = in.readInt();
                this.courseList = in.createTypedArrayList(CourseBean.CREATOR);
                this.memberCount = in.readInt();
                this.isSelf = in.readInt();
                this.isCanPass = in.readInt();
                this.studyInfo = in.readParcelable(StudyInfoBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<PositionItemListBean> CREATOR = new Parcelable.Creator<PositionItemListBean>() {
                @Override
                public PositionItemListBean createFromParcel(Parcel source) {
                    return new PositionItemListBean(source);
                }

                @Override
                public PositionItemListBean[] newArray(int size) {
                    return new PositionItemListBean[size];
                }
            };

            /**
             * Returns 1 for every item, the same value PositionBean returns, so an adapter keyed
             * only on item type sees both as one kind.
             */
            @Override
            public int getItemType() {
                return 1;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.positionId);
            dest.writeString(this.positionName);
            dest.writeString(this.description);
            dest.writeInt(this.isSelf);
            dest.writeString(this.positionType);
            // positionGroupId is declared first but written after positionType, and the Parcel
            // constructor mirrors that order.
            dest.writeString(this.positionGroupId);
            // writeList tags each item with its class, so the reader passes PositionItemListBean's
            // class loader to rebuild the items.
            dest.writeList(this.positionItemList);
        }

        protected PositionBean(Parcel in) {
            this.positionId = in.readString();
            this.positionName = in.readString();
            this.description = in.readString();
            this.isSelf = in.readInt();
            this.positionType = in.readString();
            this.positionGroupId = in.readString();
            // The list is created before readList fills it, so a null positionItemList on the
            // writing side comes back as an empty list rather than null.
            this.positionItemList = new ArrayList<PositionItemListBean>();
            in.readList(this.positionItemList, PositionItemListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<PositionBean> CREATOR = new Parcelable.Creator<PositionBean>() {
            @Override
            public PositionBean createFromParcel(Parcel source) {
                return new PositionBean(source);
            }

            @Override
            public PositionBean[] newArray(int size) {
                return new PositionBean[size];
            }
        };

        @Override
        public int getItemType() {
            return 1;
        }
    }

}
