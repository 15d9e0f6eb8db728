/*
 * Holds a list of deposit records, each with an order id, an int coin amount and a boxed creation
 * time that may be null.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class RechrageRecordResponse extends BaseResponse {

    /**
     * {"orderId":null,"depositCoin":0,"createTime":0}
     */

    public List<OrderHistory> orderHistoryList;


    public static class OrderHistory {
        public String orderId;
        public int depositCoin;
        public Long createTime;
    }
}
