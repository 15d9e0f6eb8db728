/*
 * Bundles a category string, a device id and an isPersonal value into one object; the constructor
 * sets all three.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 保存或者修改用户选择 params
 */
public class SaveOrUpdateParams {

    public String categorys;
    public String deviceId;
    public Integer isPersonal;

    public SaveOrUpdateParams(String categorys, String deviceId, int isPersonal) {
        this.categorys = categorys;
        this.deviceId = deviceId;
        this.isPersonal = isPersonal;
    }
}
