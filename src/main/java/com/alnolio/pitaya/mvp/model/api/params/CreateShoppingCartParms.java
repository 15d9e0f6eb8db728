/*
 * Checkout body for cart items; the array reference is stored as given, and walletTypeEnum is
 * always "ANDROID".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CreateShoppingCartParms {
    public String[] shoppingCartList;
    public String channelCode;
    public String walletTypeEnum ;

    public CreateShoppingCartParms(String[] shoppingCartList, String channelCode) {
        this.shoppingCartList = shoppingCartList;
        this.channelCode = channelCode;
        walletTypeEnum = "ANDROID";
    }
}
