/*
 * Request body carrying only the redeem code to exchange.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ExchangeCodeParams {
    public String redeemCode;

    public ExchangeCodeParams(String redeemCode) {
        this.redeemCode = redeemCode;
    }
}
