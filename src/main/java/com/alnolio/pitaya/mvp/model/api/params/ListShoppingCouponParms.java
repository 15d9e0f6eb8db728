/*
 * Wraps an array of cart entries, and the constructor keeps the caller's array itself, so later
 * edits to that array show here.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ListShoppingCouponParms {
    public String[] cartList;

    public ListShoppingCouponParms(String[] cartList) {
        this.cartList = cartList;
    }
}
