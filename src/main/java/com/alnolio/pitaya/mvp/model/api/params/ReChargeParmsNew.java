/*
 * Builds a recharge request in four shapes: a plain item purchase, a purchase with course,
 * student, time-range and stage data, one carrying an AddQuizParams object flattened to JSON text,
 * and one aimed at a single target. walletType and client are both "ANDROID" in every case. Any
 * field a constructor skips stays null, or 0 for the int fields.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alibaba.fastjson.JSON;
import com.alnolio.pitaya.sr.mvp.model.AddQuizParams;

public class ReChargeParmsNew {

    public String itemCode;
    public String itemType;
    public int number;
    public String channelCode;
    public String walletType = "ANDROID";
    public String client = "ANDROID";
    public String studentId;
    public String kechenId;
    public String type;
    public Long beginTime;
    public Long endTime;
    public int stage;
    public String targetId;
    public String info;

    public ReChargeParmsNew(String itemCode, String itemType, int number, String channelCode) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.number = number;
        this.channelCode = channelCode;
    }

    public ReChargeParmsNew(String itemCode, String itemType, int number, String channelCode, String kechenId, String studentId, String type, Long beginTime, Long endTime, int stage) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.number = number;
        this.channelCode = channelCode;
        this.kechenId = kechenId;
        this.studentId = studentId;
        this.type = type;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.stage = stage;
    }

    /**
     * fastjson turns params into a JSON string held in info. The object itself is not kept, so
     * later changes to it are not reflected here.
     */
    public ReChargeParmsNew(String itemCode, String itemType, String channelCode, AddQuizParams params, int number) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.number = number;
        this.channelCode = channelCode;
        info=JSON.toJSONString(params);
    }

    /**
     * This shape takes no quantity, so number is set to 1.
     */
    public ReChargeParmsNew(String itemCode, String itemType, String targetId, String channelCode) {
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.targetId = targetId;
        this.number = 1;
        this.channelCode = channelCode;
    }
}
