/*
 * Holds the strings of a payment prepay response, such as nonce, partner id, prepay id, signature
 * and timestamp, plus an unpaid balance and a URL, and is Parcelable. The balance is a String, not
 * a number, so callers must parse it before doing arithmetic. writeToParcel writes eight strings
 * in a fixed order that the Parcel constructor reads back, and toString joins nine fields into one
 * line.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.BaseResponse;

public class PayInfoResponse extends BaseResponse implements Parcelable {
    public static final Creator<PayInfoResponse> CREATOR = new Creator<PayInfoResponse>() {
        @Override
        public PayInfoResponse createFromParcel(Parcel in) {
            return new PayInfoResponse(in);
        }

        @Override
        public PayInfoResponse[] newArray(int size) {
            return new PayInfoResponse[size];
        }
    };
    public String noncestr;
    public String orderId;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

    //未付金额
    public String balance;
    //跳转购买企业连接
    public String url;
    public String appid;

    public PayInfoResponse() {
        super();
    }

    /**
     * Reads the eight strings in the same order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields.
     */
    protected PayInfoResponse(Parcel in) {
        this.noncestr = in.readString();
        this.orderId = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.sign = in.readString();
        this.timestamp = in.readString();
        this.balance = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noncestr);
        dest.writeString(this.orderId);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.sign);
        dest.writeString(this.timestamp);
        dest.writeString(this.balance);
        dest.writeString(this.url);
    }

    @Override
    public String toString() {
        // Builds a single line of the form noncestr:'…', orderId:'…' and so on, where a null field
        // prints as the word null.
        final StringBuffer sb = new StringBuffer("noncestr:'");
        sb.append(noncestr).append('\'');
        sb.append(", orderId:'").append(orderId).append('\'');
        sb.append(", partnerid:'").append(partnerid).append('\'');
        sb.append(", prepayid:'").append(prepayid).append('\'');
        sb.append(", sign:'").append(sign).append('\'');
        sb.append(", timestamp:'").append(timestamp).append('\'');
        sb.append(", balance:'").append(balance).append('\'');
        sb.append(", url:'").append(url).append('\'');
        sb.append(", appid:'").append(appid).append('\'');
        return sb.toString();
    }
}
