/*
 * Paging base for request bodies; the no-arg constructor leaves pageNo at 0 and pageSize at 20.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class BaseParams {


    public int pageSize = 20;
    public int pageNo;


    public BaseParams(){

    }

    public BaseParams(int pageNo,int pageSize){
        this.pageSize = pageSize;
        this.pageNo = pageNo;

    }
}
