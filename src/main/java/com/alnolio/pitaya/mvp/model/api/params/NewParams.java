/*
 * Holds the four inputs for creating an order: item code, kechengId, stage and student id, all set
 * by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 创建订单params
 */

public class NewParams {
    public String itemCode;
    public String kechengId;
    public int stage;
    public String studentId;

    public NewParams(String itemCode, String kechengId, int stage, String studentId) {
        this.itemCode = itemCode;
        this.kechengId = kechengId;
        this.stage = stage;
        this.studentId = studentId;
    }
}
