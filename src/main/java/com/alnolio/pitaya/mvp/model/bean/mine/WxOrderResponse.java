/*
 * Pairs an order code with the prepayment info returned for that order.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class WxOrderResponse {

    public String orderCode;
    public PayInfoResponse prePayInfo;
}
