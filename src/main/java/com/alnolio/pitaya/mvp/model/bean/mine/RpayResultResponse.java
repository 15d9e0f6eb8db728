/*
 * Holds the result of a wallet query: the user's wallet, a list of purchasable products and the
 * list of coupons the user can apply. The top-level class and its two nested beans each implement
 * Parcelable the same way. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. The static CREATOR rebuilds instances through
 * that constructor. Any field added to one side must be added at the same position on the other.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RpayResultResponse extends BaseResponse implements Parcelable {
    

    private UserWalletBean userWallet;
    private List<ProductionListBean> productionList;
    /**
     * Unlike the other two fields, this one is public and has no accessors. It is still parceled,
     * as the third item after the wallet and the product list.
     */
    public List<CouponResponse.Coupon> enableCouponList;

    public UserWalletBean getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(UserWalletBean userWallet) {
        this.userWallet = userWallet;
    }

    public List<ProductionListBean> getProductionList() {
        return productionList;
    }

    public void setProductionList(List<ProductionListBean> productionList) {
        this.productionList = productionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the wallet's class along with its contents, and a null wallet is
        // written as a marker that reads back as null. writeList on a null list writes only a
        // negative length.
        dest.writeParcelable(this.userWallet, flags);
        dest.writeList(this.productionList);
        dest.writeList(this.enableCouponList);
    }

    public RpayResultResponse() {
    }

    /**
     * The reads mirror writeToParcel: wallet, then products, then coupons. Each list is created
     * empty before readList fills it, so a list that was null when written comes back as an empty
     * ArrayList rather than null.
     */
    protected RpayResultResponse(Parcel in) {
        // The class loader lets Parcel resolve the nested bean type when it reads the class name
        // stored by writeParcelable.
        this.userWallet = in.readParcelable(UserWalletBean.class.getClassLoader());
        this.productionList = new ArrayList<ProductionListBean>();
        in.readList(this.productionList, ProductionListBean.class.getClassLoader());
        this.enableCouponList = new ArrayList<CouponResponse.Coupon>();
        in.readList(this.enableCouponList, CouponResponse.Coupon.class.getClassLoader());
    }

    /**
     * The Parcelable contract needs this static CREATOR. newArray lets Parcel build typed arrays
     * of this class.
     */
    public static final Creator<RpayResultResponse> CREATOR = new Creator<RpayResultResponse>() {
        @Override
        public RpayResultResponse createFromParcel(Parcel source) {
            return new RpayResultResponse(source);
        }

        @Override
        public RpayResultResponse[] newArray(int size) {
            return new RpayResultResponse[size];
        }
    };

    /**
     * Wallet snapshot that keeps the numeric balance next to a ready-made display string. Both are
     * parceled: the double first, then the string.
     */
    public static class UserWalletBean implements Parcelable {
        private double balance;
        private String balanceStr;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBalanceStr() {
            return balanceStr;
        }

        public void setBalanceStr(String balanceStr) {
            this.balanceStr = balanceStr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.balance);
            dest.writeString(this.balanceStr);
        }

        public UserWalletBean() {
        }

        /**
         * This must read the double before the string to match writeToParcel; swapping the order
         * would misread the bytes.
         */
        protected UserWalletBean(Parcel in) {
            this.balance = in.readDouble();
            this.balanceStr = in.readString();
        }

        public static final Creator<UserWalletBean> CREATOR = new Creator<UserWalletBean>() {
            @Override
            public UserWalletBean createFromParcel(Parcel source) {
                return new UserWalletBean(source);
            }

            @Override
            public UserWalletBean[] newArray(int size) {
                return new UserWalletBean[size];
            }
        };
    }

    /**
     * One purchasable product. It is parceled as an int, three strings and a double, in the order
     * the fields are declared.
     */
    public static class ProductionListBean implements Parcelable {
        private int bestGood;
        private String description;
        private String good;
        private String productionId;
        private double payPrice;

        public int getBestGood() {
            return bestGood;
        }

        public void setBestGood(int bestGood) {
            this.bestGood = bestGood;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public String getProductionId() {
            return productionId;
        }

        public void setProductionId(String productionId) {
            this.productionId = productionId;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bestGood);
            dest.writeString(this.description);
            dest.writeString(this.good);
            dest.writeString(this.productionId);
            dest.writeDouble(this.payPrice);
        }

        public ProductionListBean() {
        }

        /**
         * The read order int, description, good, productionId, double must match writeToParcel one
         * for one. Reading a string where the int was written shifts every field after it.
         */
        protected ProductionListBean(Parcel in) {
            this.bestGood = in.readInt();
            this.description = in.readString();
            this.good = in.readString();
            this.productionId = in.readString();
            this.payPrice = in.readDouble();
        }

        public static final Creator<ProductionListBean> CREATOR = new Creator<ProductionListBean>() {
            @Override
            public ProductionListBean createFromParcel(Parcel source) {
                return new ProductionListBean(source);
            }

            @Override
            public ProductionListBean[] newArray(int size) {
                return new ProductionListBean[size];
            }
        };
    }
}
