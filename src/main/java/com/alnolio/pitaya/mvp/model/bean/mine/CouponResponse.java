/*
 * Holds a coupon list plus per-status coupon counts, and parcels both so they can pass between
 * Android components. The outer object writes the coupon list as typed Parcelables and then the
 * counts as one nested Parcelable. Each nested class writes its own fields in a fixed order, and
 * its Parcel constructor reads them back in that order.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class CouponResponse extends BaseResponse implements Parcelable {
    /**
     * Rebuilds a response from a Parcel for Android; newArray only allocates an empty array.
     */
    public static final Creator<CouponResponse> CREATOR = new Creator<CouponResponse>() {
        @Override
        public CouponResponse createFromParcel(Parcel in) {
            return new CouponResponse(in);
        }

        @Override
        public CouponResponse[] newArray(int size) {
            return new CouponResponse[size];
        }
    };
    public int hasQuestionnaire;
    public List<Coupon> list;
    public CouponCountBean resultMap;

    public CouponResponse() {
    }

    /**
     * Reads list and then resultMap, matching writeToParcel; the two sides must stay in step.
     */
    protected CouponResponse(Parcel in) {
        this.list = in.createTypedArrayList(Coupon.CREATOR);
        this.resultMap = in.readParcelable(CouponCountBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        // Flag 0 asks for no special return-value handling; a null resultMap is written as null
        // and read back as null.
        dest.writeParcelable(this.resultMap, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One coupon. The boxed Long and Integer fields go through writeValue and readValue so that
     * null survives a parcel, while the primitive double and int fields are written directly and
     * read 0 when unset.
     */
    public static class Coupon implements Parcelable {
        /**
         * couponValue: 优惠券金额
         * startTime: 有效期开始时间（毫秒值）
         * expireTime: 优惠券过期时间（毫秒值）
         * applicability: 适用范围
         * isAboutExpire: 是否即将到期 1：是 0：否
         * userCouponId: 优惠券ID
         * limitPrice: 限制消费价格
         * isLimit: 是否有限优惠券 1：有限优惠券 0：无限优惠券
         */

        public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
            @Override
            public Coupon createFromParcel(Parcel in) {
                return new Coupon(in);
            }

            @Override
            public Coupon[] newArray(int size) {
                return new Coupon[size];
            }
        };
        public double couponValue;
        public Long startTime;
        public Long expireTime;
        public String applicability;
        public Integer isAboutExpire;
        public String userCouponId;
        public double limitPrice;
        public int isLimit;

        /**
         * selected, enable, couponName, content and canSuperposition are not written to a parcel,
         * so a coupon rebuilt from one starts with selected false, enable true and the other three
         * null, because field initializers run in every constructor.
         */
        public boolean selected = false;
        public boolean enable = true;
        public String couponName;
        public String content;
        public Integer canSuperposition;

        public Coupon() {
        }

        /**
         * Reads eight values in the exact order writeToParcel writes them; for example, swapping
         * the two readDouble calls would put limitPrice into couponValue.
         */
        protected Coupon(Parcel in) {
            this.couponValue = in.readDouble();
            this.startTime = (Long) in.readValue(Long.class.getClassLoader());
            this.expireTime = (Long) in.readValue(Long.class.getClassLoader());
            this.applicability = in.readString();
            this.isAboutExpire = (Integer) in.readValue(Integer.class.getClassLoader());
            this.userCouponId = in.readString();
            this.limitPrice = in.readDouble();
            this.isLimit = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.couponValue);
            dest.writeValue(this.startTime);
            dest.writeValue(this.expireTime);
            dest.writeString(this.applicability);
            dest.writeValue(this.isAboutExpire);
            dest.writeString(this.userCouponId);
            dest.writeDouble(this.limitPrice);
            dest.writeInt(this.isLimit);
        }
    }

    /**
     * Three coupon totals by state, parceled as three ints in the order expire, used, unused.
     */
    public static class CouponCountBean implements Parcelable {
        public static final Creator<CouponCountBean> CREATOR = new Creator<CouponCountBean>() {
            @Override
            public CouponCountBean createFromParcel(Parcel in) {
                return new CouponCountBean(in);
            }

            @Override
            public CouponCountBean[] newArray(int size) {
                return new CouponCountBean[size];
            }
        };
        /**
         * expire_count: 已过期的优惠券数量
         * used_count: 已使用的优惠券数量
         * unused_count: 未使用的优惠券数量
         */
        public int expire_count;
        public int used_count;
        public int unused_count;

        public CouponCountBean() {
        }

        protected CouponCountBean(Parcel in) {
            this.expire_count = in.readInt();
            this.used_count = in.readInt();
            this.unused_count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.expire_count);
            dest.writeInt(this.used_count);
            dest.writeInt(this.unused_count);
        }
    }
}
