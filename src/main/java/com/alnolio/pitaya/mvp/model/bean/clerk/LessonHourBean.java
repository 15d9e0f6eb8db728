/*
 * Holds one lesson of a course for list display, and moves it between components by Java
 * serialization or by Android Parcel. It plugs into an expandable, multi-type RecyclerView adapter
 * through AbstractExpandableItem and MultiItemEntity, and can hold nested lessons in contentList.
 * Helper methods compare the current wall-clock time with startTime and endTime to tell whether a
 * live session is upcoming, running or over. writeToParcel and the Parcel constructor handle the
 * same fields in the same order, so a field added to one must be added to the other at the same
 * position.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LessonHourBean extends AbstractExpandableItem implements Cloneable, MultiItemEntity, Serializable, Parcelable {
    public Integer progress;
    /**
     * childIndex and childSize start at -1 and are parcelled with writeInt, which unboxes them, so
     * they must be non-null when parcelled.
     */
    public Integer childIndex = -1;
    public Integer childSize = -1;
    /**
     * Parcelled as epoch milliseconds, with -1 standing for null.
     */
    public Date forceCloseTime;
    /**
     * 0-录播、1-直播、2-回播、4-音频
     */
    public Integer lessonType;
    /**
     * 1-直播中、2-未开始、4-录制中
     */
    public Integer liveStatus;
    public Long endTime;
    /**
     * 课节ID
     */
    public String lessonId;
    /**
     * 课节名称
     */
    public String lessonName;
    public Long startTime;
    /**
     * 播放时长
     */
    public Integer duration;
    /**
     * 课节编号
     */
    public Integer index;
    /**
     * 是否已选中
     */
    public boolean isSelected;
    public boolean haveit;

    /**
     * 课节播放情况
     */
    public Integer lessonPlayStatus;
    /**
     * Parcelled as a typed list, so reading it back needs PlaybackBean.CREATOR.
     */
    public List<PlaybackBean> playInfoList;
    /**
     * 老师信息
     */
    public TeacherInfoBean teacher;
    /**
     *  直播群id
     */
    public String groupId;

    public String watchCount; //观看人数
    /**
     * 父布局的名字
     */
    public String contentsName;
    /**
     * Nested lessons, parcelled with writeList, which writes each LessonHourBean element as a
     * nested Parcelable together with its class.
     */
    public List<LessonHourBean> contentList;

    /**
     * Codes for lessonType.
     */
    public static final int LESSON_TYPE_RECORDED = 0;
    public static final int LESSON_TYPE_LIVE = 1;
    public static final int LESSON_TYPE_LOOKBACK = 2;
    public static final int LESSON_TYPE_AUDIO = 4;

    /**
     * Codes for liveStatus.
     */
    public static final int LIVE_STATUS_LIVING = 1;
    public static final int LIVE_STATUS_LIVE_NO_START = 2;

    public static final int LIVE_STATUS_RECORD_MAKING = 4;

    /**
     * 是否在直播中
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public boolean isLiveBroadcasting() {
        // Reads the clock once, so both bounds are checked against the same instant. The checks
        // are strict: with startTime 1000 and endTime 2000, a time of exactly 1000 or 2000 is not
        // live. Both bounds are boxed Longs and must be non-null, because unboxing null throws
        // NullPointerException.
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis > startTime && currentTimeMillis < endTime;
    }

    /**
     * 是否在直播前
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public boolean beforeLiveBroadcasting() {
        // At exactly startTime this is false, and so is isLiveBroadcasting, so that instant counts
        // as neither state.
        return System.currentTimeMillis() < startTime;
    }

    /**
     * 是否在直播后
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false, deserialize = false)
    public boolean afterLiveBroadcasting() {
        // At exactly endTime this is false, and isLiveBroadcasting is false too.
        return System.currentTimeMillis() > endTime;
    }

    public String getClassTime() {
        // Formats startTime and endTime separately and joins them with a dash, so both must be
        // set.
        return TimeUtils.getHourMinStr(startTime) + "—" + TimeUtils.getHourMinStr(endTime);
    }

    @Override
    public int getItemType() {
        // Fixed view type, so the adapter picks the same layout for every lesson whatever its
        // lessonType.
        return 1;
    }

    @Override
    public int getLevel() {
        // Fixed level for the expandable adapter, the same for lessons nested in contentList.
        return 1;
    }

    @Override
    public LessonHourBean clone() {
        try {
            // Relies on super.clone(). If it throws, the catch only prints the trace and control
            // falls through to the RuntimeException, so the method either returns a copy or
            // throws.
            return (LessonHourBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        throw new RuntimeException();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Date of 1000 ms is written as 1000 and read back as new Date(1000).
        dest.writeLong(this.forceCloseTime != null ? this.forceCloseTime.getTime() : -1);
        // writeValue stores a type tag with the value, so null Integer and Long fields come back
        // as null.
        dest.writeValue(this.lessonType);
        dest.writeValue(this.liveStatus);
        dest.writeValue(this.endTime);
        dest.writeString(this.lessonId);
        dest.writeString(this.lessonName);
        dest.writeValue(this.startTime);
        dest.writeValue(this.duration);
        dest.writeValue(this.index);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.haveit ? (byte) 1 : (byte) 0);
        dest.writeValue(this.lessonPlayStatus);
        dest.writeTypedList(this.playInfoList);
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.groupId);
        dest.writeString(this.watchCount);
        dest.writeString(this.contentsName);
        dest.writeInt(this.childIndex);
        dest.writeInt(this.childSize);
        dest.writeList(this.contentList);
    }

    public LessonHourBean() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote. A mismatch shifts every later read onto
     * the wrong field.
     */
    protected LessonHourBean(Parcel in) {
        long tmpForceCloseTime = in.readLong();
        this.forceCloseTime = tmpForceCloseTime == -1 ? null : new Date(tmpForceCloseTime);
        this.lessonType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.lessonId = in.readString();
        this.lessonName = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
        this.index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.haveit = in.readByte() != 0;
        this.lessonPlayStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playInfoList = in.createTypedArrayList(PlaybackBean.CREATOR);
        this.teacher = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        this.groupId = in.readString();
        this.watchCount = in.readString();
        this.contentsName = in.readString();
        this.childIndex = in.readInt();
        this.childSize = in.readInt();
        // Created before readList because readList fills an existing list, so contentList is
        // non-null after unparcelling.
        this.contentList=new ArrayList<>();
        in.readList(this.contentList, LessonHourBean.class.getClassLoader());
    }

    /**
     * Rebuilds lessons from a Parcel. It is also used when writeList stores nested lessons from
     * contentList.
     */
    public static final Creator<LessonHourBean> CREATOR = new Creator<LessonHourBean>() {
        @Override
        public LessonHourBean createFromParcel(Parcel source) {
            return new LessonHourBean(source);
        }

        @Override
        public LessonHourBean[] newArray(int size) {
            return new LessonHourBean[size];
        }
    };
}
