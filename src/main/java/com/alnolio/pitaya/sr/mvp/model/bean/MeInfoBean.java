/*
 * Carries the user's profile and two course lists, the courses the user has and the class record,
 * both typed with the course class from ClassTableBean. The nested UserInfoBean implements
 * Parcelable so Android components can pass it between them. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR rebuilds instances
 * through that constructor. The outer MeInfoBean is not Parcelable itself.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import java.util.List;

public class MeInfoBean {
    public UserInfoBean userInfo;
    public List<ClassTableBean.HasClassBean.CoursesBean> hasClass;
    public List<ClassTableBean.HasClassBean.CoursesBean> classRecord;

    public static class UserInfoBean implements Parcelable {

        public String code;
        public String name;
        public String picture;
        public String otherMobile;
        public String job;
        public boolean flag;
        public boolean oldVip;
        public Boolean vip;
        //会员费用
        public Double vipPirce;
        public boolean hasWXOfficial;
        public Integer isUpdate;
        public Long expireTime;
        public String title;
        public String url;
        public String productId;
        public String vipTitle;
        public String mobile;

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.picture);
            dest.writeString(this.otherMobile);
            dest.writeString(this.job);
            // Each primitive boolean goes out as a single byte, 1 for true and 0 for false, and
            // the constructor reads it back by testing for non-zero. hasWXOfficial is written
            // here, before the boxed fields, even though it is declared later, so it must be read
            // back in this same position.
            dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
            dest.writeByte(this.oldVip ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasWXOfficial ? (byte) 1 : (byte) 0);
            // The boxed fields use writeValue, which writes a type tag before the value, so a null
            // survives the round trip, which a primitive write could not carry.
            dest.writeValue(this.vip);
            dest.writeValue(this.vipPirce);
            dest.writeValue(this.expireTime);
            dest.writeValue(this.isUpdate);
            dest.writeString(this.title);
            dest.writeString(this.url);
            dest.writeString(this.productId);
            dest.writeString(this.vipTitle);
            dest.writeString(this.mobile);
        }

        public UserInfoBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them: five strings, three byte
         * flags, four tagged values, then five strings. Reordering one side without the other
         * shifts every later field onto the wrong member.
         */
        protected UserInfoBean(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
            this.picture = in.readString();
            this.otherMobile = in.readString();
            this.job = in.readString();
            this.flag = in.readByte() != 0;
            this.oldVip = in.readByte() != 0;
            this.hasWXOfficial = in.readByte() != 0;
            // readValue returns Object, so each result is cast to the boxed type written earlier;
            // a null that was written comes back as null.
            this.vip = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.vipPirce = (Double) in.readValue(Double.class.getClassLoader());
            this.expireTime = (Long) in.readValue(Long.class.getClassLoader());
            this.isUpdate = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = in.readString();
            this.url = in.readString();
            this.productId = in.readString();
            this.vipTitle = in.readString();
            this.mobile = in.readString();
        }

        /**
         * Required by the Parcelable contract; Android looks up this static field by name to
         * rebuild UserInfoBean instances from a Parcel.
         */
        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new UserInfoBean[size];
            }
        };
    }
}
