/*
 * Integer codes for payment methods, kept as plain int constants rather than an enum.
 */
package com.work.srjy.wxapi;

public class PaymentType {

    public static final int NO_FREE_PAY = 0x00;

    /**
     *  微信支付
     */
    public static final int WECHAT_PAY = 0x01;

    public static final int CASH_CODE_PAY = 0x03;        //现金收款码

    public static final int R_PAY = 0x04;
}
