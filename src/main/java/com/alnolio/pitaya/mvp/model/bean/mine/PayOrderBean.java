package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * Boxed, so firstCharge is null when the response omits it.
 */
public class PayOrderBean {

    /**
     * url: 跳转购买企业连接
     * firstCharge 是否首次充值
     */

    public Boolean firstCharge;
    public String url;

}
