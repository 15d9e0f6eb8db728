/*
 * Collects payment inputs for an order: the real pay amount, pay type and pay channel code, plus
 * coupon ids in two of the constructors. client is fixed to "ANDROID" for every instance.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import java.util.List;

/**
 * <p>描述：支付方式</p>
 */

public class PayParms {
    public String orderId;
    public String type;
    public String realPay;
    public List<String> couponIds;
    public String payType;
    public String payChannelCode;
    public String client="ANDROID";

    /**
     * couponIds stays null with this constructor.
     */
    public PayParms(String orderId, String realPay, String payType, String payChannelCode) {
        this.orderId = orderId;
        this.realPay = realPay;
        this.payType = payType;
        this.payChannelCode = payChannelCode;
        this.type=type;
    }

    /**
     * type stays null with this constructor.
     */
    public PayParms(String orderId, List<String> couponIds, String realPay, String payType, String payChannelCode) {
        this.orderId = orderId;
        this.couponIds = couponIds;
        this.realPay = realPay;
        this.payType = payType;
        this.payChannelCode = payChannelCode;
    }

    /**
     * This is the only constructor that takes type. The coupon list is stored by reference, so
     * later changes to it show here.
     */
    public PayParms(String orderId, List<String> couponId, String realPay, String payType, String payChannelCode, String type) {
        this.orderId = orderId;
        couponIds = couponId;
        this.realPay = realPay;
        this.payType = payType;
        this.payChannelCode = payChannelCode;
        this.type=type;
    }
}
