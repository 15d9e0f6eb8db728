/*
 * Holds three strings: an order code, an order id and a URL.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class CreateShoppingCartResult {
    public String orderCode;
    public String orderId;
    public String url;
}
