/*
 * One news item, shown in a list that uses several item layouts and passed between components as a
 * Parcelable. getItemType chooses a layout constant from how many cover images the item has.
 * writeToParcel and the Parcel constructor handle author, covers, publishDate, title, type and url
 * in the same order. isRead and isAudio are excluded from JSON, and isRead is also not parceled,
 * so it resets to false after a round trip.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsBean implements Parcelable, Cloneable, MultiItemEntity {

    /**
     * These values serve as adapter view types, so the three must stay distinct.
     */
    public static final int ITEM_TYPE_0 = 4;   //无图
    public static final int ITEM_TYPE_1 = 8;   //一至两张图
    public static final int ITEM_TYPE_3 = 16;  //多张图

    public String author;
    public List<String> covers;
    public String publishDate;
    public String title;
    public int type;
    public String url;

    public static final String NEWS_BEAN = "NEWS_BEAN";

    /**
     * Derived only from type being 2. The annotation stops fastjson from treating it as a
     * property.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isAudio() {
        return type == 2;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean isRead;

    @Override
    public int getItemType() {
        // A null covers list counts as 0 images. For example, null or empty gives 4, one or two
        // covers give 8, and three or more give 16.
        switch (covers == null ? 0 : covers.size()) {
            case 0:
                return ITEM_TYPE_0;
            case 1:
            case 2:
                return ITEM_TYPE_1;
            default:
                return ITEM_TYPE_3;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeStringList(this.covers);
        dest.writeString(this.publishDate);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    public NewsBean() {
    }

    protected NewsBean(Parcel in) {
        this.author = in.readString();
        // createStringArrayList returns null when a null list was written, so covers can be null
        // after unparceling; getItemType already handles that.
        this.covers = in.createStringArrayList();
        this.publishDate = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
    }

    public static final Creator<NewsBean> CREATOR = new Creator<NewsBean>() {
        @Override
        public NewsBean createFromParcel(Parcel source) {
            return new NewsBean(source);
        }

        @Override
        public NewsBean[] newArray(int size) {
            return new NewsBean[size];
        }
    };
}
