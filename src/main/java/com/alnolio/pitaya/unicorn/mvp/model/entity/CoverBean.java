/*
 * Holds a cover image reference and makes it Parcelable, so it can travel between Android
 * components in an Intent or Bundle. The private Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CoverBean implements Parcelable {
    /*默认封面*/
    public static final int COVER_TYPE_DEFAULT = 1;
    /**
     * coverId : F161665C417A43F8B9CDAF67868BE65D
     * fileId : 64A341AE81C1977DAEC5BC01655BFCC6
     */
    public String coverId;
    public String coverUrl;
    public String fileId;
    public String url;
    /**
     * isDefault is compared against COVER_TYPE_DEFAULT, where 1 marks the default cover.
     */
    public Integer isDefault;

    public CoverBean() {

    }

    /**
     * The reads must follow the write order in writeToParcel; swapping two lines would put, for
     * example, the URL into fileId.
     */
    private CoverBean(Parcel in) {
        this.coverId = in.readString();
        this.coverUrl = in.readString();
        this.fileId = in.readString();
        this.url = in.readString();
        // readValue with the Integer class loader is used so a null isDefault comes back as null
        // rather than 0.
        this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel CoverBean, including whole
     * arrays through newArray.
     */
    public static final Creator<CoverBean> CREATOR = new Creator<CoverBean>() {
        @Override
        public CoverBean createFromParcel(Parcel source) {
            return new CoverBean(source);
        }

        @Override
        public CoverBean[] newArray(int size) {
            return new CoverBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverId);
        dest.writeString(this.coverUrl);
        dest.writeString(this.fileId);
        dest.writeString(this.url);
        // writeValue records a type tag with the value, so a null Integer survives the round trip.
        dest.writeValue(this.isDefault);
    }
}
