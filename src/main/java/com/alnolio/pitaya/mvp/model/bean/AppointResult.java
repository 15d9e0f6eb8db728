package com.alnolio.pitaya.mvp.model.bean;

/**
 * 预约详情返回结果
 */
public class AppointResult {
    /**
     * studentType: 课程类型（1大班课/2俱乐部/3小班/4小班免签/5校区课/6私教）
     * courseType: 1 直播 2面授
     * kechenStartTime : 开课时间(毫秒)
     * kechenEndTime : 下课时间(毫秒)
     * classType: 导师或助教
     */

    public String workNo;
    public String kechenName;
    public int studentType;
    public int courseType;
    public String kechenAddress;
    /**
     * Nullable Long, so an absent time stays null. Check for null before unboxing to compare
     * milliseconds.
     */
    public Long kechenStartTime;
    public Long kechenEndTime;
    public int status;
    public String classType;
    public String bookTime;
    public String checkInTime;
}
