/*
 * Tag with an id and a display name, passed between components as a Parcelable. writeToParcel
 * writes tagId and then tagName, the Parcel constructor reads them back in that order, and CREATOR
 * builds instances from it.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

public class TagBean implements Parcelable {

    /**
     * tagId : e3f02dc9b6a44ff18d96cceb6ec257a9
     * tagName : 中国风
     */

    public String tagId;
    public String tagName;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
    }

    public TagBean() {
    }

    /**
     * The read order must match writeToParcel; swapping the two strings would put the name where
     * the id belongs.
     */
    protected TagBean(Parcel in) {
        this.tagId = in.readString();
        this.tagName = in.readString();
    }

    public static final Parcelable.Creator<TagBean> CREATOR = new Parcelable.Creator<TagBean>() {
        @Override
        public TagBean createFromParcel(Parcel source) {
            return new TagBean(source);
        }

        @Override
        public TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    };
}
