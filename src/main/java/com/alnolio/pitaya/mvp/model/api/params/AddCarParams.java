/*
 * Body for adding a course to the cart; itemType is always fixed to "COURSE".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AddCarParams {
    public String itemCode;
    public String itemType;
    public AddCarParams(String itemCode){
        itemType="COURSE";
        this.itemCode = itemCode;
    }
}
