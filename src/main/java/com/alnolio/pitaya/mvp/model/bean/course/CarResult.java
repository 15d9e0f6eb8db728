package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * count, createTime and price are int primitives, so a missing key reads as 0.
 */
public class CarResult {


    /**
     * id : 1124038120761344
     * count : 1
     * createTime : 1560307890
     * itemType : COURSE
     * price : 0
     * itemCode : 78a7acb623904bb4a6c6f7af5e7ec82d
     * identityId : 1124032614125568
     */

    public String id;
    public int count;
    public int createTime;
    public String itemType;
    public int price;
    public String itemCode;
    public String identityId;
}
