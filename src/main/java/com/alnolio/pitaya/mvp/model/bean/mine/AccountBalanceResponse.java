/*
 * Holds an account balance, the coupons currently usable and a list of coin top-up products, and
 * lets the whole object cross Android components as a Parcelable. writeToParcel writes the coupon
 * list, then the balance, then the product list, and the Parcel constructor reads them back in
 * that same order through CREATOR. Coupons travel as typed Parcelables, while products, being
 * Serializable, go through Parcel's generic list support.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountBalanceResponse extends BaseResponse implements Parcelable {
    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates an array
     * whose slots are null.
     */
    public static final Creator<AccountBalanceResponse> CREATOR = new Creator<AccountBalanceResponse>() {
        @Override
        public AccountBalanceResponse createFromParcel(Parcel in) {
            return new AccountBalanceResponse(in);
        }

        @Override
        public AccountBalanceResponse[] newArray(int size) {
            return new AccountBalanceResponse[size];
        }
    };
    public List<CouponResponse.Coupon> enableCouponList;
    /**
     * Boxed so an absent balance stays null; writeValue and readValue carry that null through a
     * parcel.
     */
    public Double balance;
    private List<CoinProductionListBean> coinProductionList;

    public AccountBalanceResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one call on either side
     * shifts every later read into the wrong field.
     */
    protected AccountBalanceResponse(Parcel in) {
        this.enableCouponList = in.createTypedArrayList(CouponResponse.Coupon.CREATOR);
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        // readList fills a list that already exists rather than creating one, so an empty list
        // must be made first.
        coinProductionList = new ArrayList<>();
        in.readList(coinProductionList, CoinProductionListBean.class.getClassLoader());
    }

    public List<CoinProductionListBean> getCoinProductionList() {
        return coinProductionList;
    }

    public void setCoinProductionList(List<CoinProductionListBean> coinProductionList) {
        this.coinProductionList = coinProductionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.enableCouponList);
        dest.writeValue(this.balance);
        dest.writeList(coinProductionList);
    }

    /**
     * One top-up product whose private fields are reached through getters and setters. Being
     * Serializable lets writeList store each element as a serialized value.
     */
    public static class CoinProductionListBean implements Serializable {
        /**
         * productId : 产品id
         * realPrice : 充值多少元
         * originalPrice : 原价值多少元
         * coinValue : 得k币
         * giftCoinValue : 送k币
         * comments : 尾注、备注
         * bestGood : 是否最佳选择
         */

        private String productId;
        private int realPrice;
        private int originalPrice;
        private int coinValue;
        private int giftCoinValue;
        private String comments;
        private int bestGood;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getCoinValue() {
            return coinValue;
        }

        public void setCoinValue(int coinValue) {
            this.coinValue = coinValue;
        }

        public int getGiftCoinValue() {
            return giftCoinValue;
        }

        public void setGiftCoinValue(int giftCoinValue) {
            this.giftCoinValue = giftCoinValue;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getBestGood() {
            return bestGood;
        }

        public void setBestGood(int bestGood) {
            this.bestGood = bestGood;
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
