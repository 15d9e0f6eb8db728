/*
 * Unread counters for several message categories, plus two ids, carried in a parceled response.
 * writeToParcel writes the two strings and then the four ints. The Parcel constructor reads them
 * in the same sequence, and CREATOR goes through that constructor. Only these six fields are
 * written, so any state inherited from Response is not carried through a Parcel. Adding a counter
 * means adding it at the same position in both methods.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.Response;

public class UnreadNumBean extends Response implements Parcelable {


    /**
     * clerkUserId : 情绪消息
     * servcenterId : 2342342
     * systemMsgCount : 1
     * approveCount : 2
     * commentCount : 3
     * notReadCount : 4
     */

    public String clerkUserId;
    /**
     * The counts below are plain ints, so a count missing from the payload reads as 0, not null.
     */
    public String servcenterId;
    public int systemMsgCount;   //系统通知
    public int approveCount;     //情绪消息
    public int commentCount;     //课程评论消息
    public int notReadCount;     //未读客服消息




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clerkUserId);
        dest.writeString(this.servcenterId);
        dest.writeInt(this.systemMsgCount);
        dest.writeInt(this.approveCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.notReadCount);
    }

    public UnreadNumBean() {
    }

    /**
     * The order is two strings, then systemMsgCount, approveCount, commentCount and notReadCount.
     * Reordering any one int would silently swap two counters rather than fail.
     */
    protected UnreadNumBean(Parcel in) {
        this.clerkUserId = in.readString();
        this.servcenterId = in.readString();
        this.systemMsgCount = in.readInt();
        this.approveCount = in.readInt();
        this.commentCount = in.readInt();
        this.notReadCount = in.readInt();
    }

    public static final Creator<UnreadNumBean> CREATOR = new Creator<UnreadNumBean>() {
        @Override
        public UnreadNumBean createFromParcel(Parcel source) {
            return new UnreadNumBean(source);
        }

        @Override
        public UnreadNumBean[] newArray(int size) {
            return new UnreadNumBean[size];
        }
    };
}
