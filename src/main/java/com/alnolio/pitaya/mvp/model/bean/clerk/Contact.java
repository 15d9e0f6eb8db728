/*
 * Models one chat contact that can be stored through LitePal's DataSupport and passed between
 * components as a Parcel. Besides the server fields it keeps a pinyin spelling, a header letter
 * derived from it, top and bottom flags and a resource id. getHeader derives and caches the letter
 * from pinyin on first use. getChatName picks a display name from the remark, then the name, then
 * the id. writeToParcel and the Parcel constructor must list fields in the same order, including
 * the tag list, which ContactTagBean parcels on its own.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import org.litepal.crud.DataSupport;

public class Contact extends DataSupport implements Parcelable{

    private String contactId;
    private String contactName;
    private String contactUserId;
    private String photo;
    private String contactRemark;
    private String mobile;
    private List<ContactTagBean> contactTag;

    private int resId;

    /**
     * pinyin feeds getHeader; changing it after a header has been cached does not change the
     * header.
     */
    private String pinyin;
    private String header;
    private boolean bottom = false;
    private boolean top = false;
    
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Returns the cached header when one is set. Otherwise an empty or digit-led pinyin yields
     * null, which is not cached, so the next call tries again. Else the first character is
     * upper-cased: "zhang" gives "Z", while "_li" gives "_", which falls outside A to Z and
     * becomes "#". Once a non-null value is stored, it is returned until setHeader replaces it.
     */
    public String getHeader() {
        if(header!=null) return header;

        if(TextUtils.isEmpty(pinyin) ||
                Character.isDigit(pinyin.charAt(0))) {
            header = null;
            return null;
        }
        header = pinyin.substring(0, 1).toUpperCase();
        char c = header.charAt(0);
        if(c < 'A' || c > 'Z') {
            header = "#";
            return header;
        }
        return header;
    }

    public Contact() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactUserId() {
        return contactUserId;
    }

    public void setContactUserId(String contactUserId) {
        this.contactUserId = contactUserId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public List<ContactTagBean> getContactTag() {
        return contactTag;
    }

    public void setContactTag(List<ContactTagBean> contactTag) {
        this.contactTag = contactTag;
    }

    /**
     * Tag of a contact, parcelled as two strings in id-then-name order; the outer Contact reads
     * its list through this CREATOR.
     */
    public static class ContactTagBean implements Parcelable{
        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public ContactTagBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tagId);
            dest.writeString(this.tagName);
        }

        protected ContactTagBean(Parcel in) {
            this.tagId = in.readString();
            this.tagName = in.readString();
        }

        public static final Creator<ContactTagBean> CREATOR = new Creator<ContactTagBean>() {
            @Override
            public ContactTagBean createFromParcel(Parcel source) {
                return new ContactTagBean(source);
            }

            @Override
            public ContactTagBean[] newArray(int size) {
                return new ContactTagBean[size];
            }
        };
    }

    /**
     * Prefers the remark, then the name, and falls back to the contact id, which may itself be
     * null or empty; for remark "" and name "Li" the result is "Li".
     */
    public String getChatName() {
        if (!TextUtils.isEmpty(getContactRemark())) {
            return getContactRemark();
        }
        if (!TextUtils.isEmpty(getContactName())) {
            return getContactName();
        }
        return getContactId();
    }

    protected Contact(Parcel in) {
        this.contactId = in.readString();
        this.contactName = in.readString();
        this.contactUserId = in.readString();
        this.photo = in.readString();
        this.contactRemark = in.readString();
        this.mobile = in.readString();
        // createTypedArrayList pairs with writeTypedList, so a null tag list written there comes
        // back as null.
        this.contactTag = in.createTypedArrayList(ContactTagBean.CREATOR);
        this.resId = in.readInt();
        this.pinyin = in.readString();
        this.header = in.readString();
        // Booleans travel as one byte each; any non-zero byte reads as true.
        this.bottom = in.readByte() != 0;
        this.top = in.readByte() != 0;
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactUserId);
        dest.writeString(this.photo);
        dest.writeString(this.contactRemark);
        dest.writeString(this.mobile);
        dest.writeTypedList(this.contactTag);
        dest.writeInt(this.resId);
        dest.writeString(this.pinyin);
        dest.writeString(this.header);
        dest.writeByte(this.bottom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }
}
