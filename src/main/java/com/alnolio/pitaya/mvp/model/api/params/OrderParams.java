/*
 * Carries an order code, and payType starts at the fixed value "WX".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class OrderParams {
    public String orderCode;
    public String payType="WX";

    public OrderParams(String orderCode) {
        this.orderCode = orderCode;
    }
}
