/*
 * Account summary response holding the wallet balance, pending order and cart counts, coupons,
 * mobile binding state and an invite title.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class BankBean {

    public AccountBalanceBean accountBalance;
    public int errorCode;
    /**
     * toBePaidOrderCount and shoppingCartCount are Strings, so they must be parsed before any
     * arithmetic.
     */
    public String toBePaidOrderCount;
    public String userMobile;
    public Integer coupons;
    public int isBindMobile;
    public String shoppingCartCount;

    //邀请好友标题
    public String inviteTitle;

    /**
     * Several fields here are typed Object, so check their runtime type before casting.
     */
    public static class AccountBalanceBean {

        public Object id;
        public String client;
        public String identityId;
        public Integer balance;
        public Object walletStatus;
        public Object createTime;
        public Object updateTime;
        public Object disabled;
    }
}
