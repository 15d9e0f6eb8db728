package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * <pre>
 *     desc   : 试题栏
 * </pre>
 */
public class TestTaskBean {
    /**
     * examTime : 考试时长 ,
     * endTime : 结束时间 ,
     * target : 考试对象(指定人员，全公司) ,
     * startTime : 开始时间 ,
     * allowExamCount : 允许考试次数 ,
     * name : 考试任务名称 ,
     * id : 考试任务Id ,
     * taskStatus : 考试任务状态(进行中,已结束) ,
     * takeExamNum : 参考人数 ,
     * passScore : 及格分数 ,
     * totalExamNum : 允许考试人数
     */
    public Integer examTime;
    /**
     * Start and end times are primitive long, so an absent value reads as 0. The counts and scores
     * are Integer and may be null.
     */
    public long endTime;
    public String target;
    public long startTime;
    public Integer allowExamCount;
    public String name;
    public String id;
    public String taskStatus;
    public Integer takeExamNum;
    public Integer passScore;
    public Integer totalExamNum;
    /**
     * Allowed values of target: appointed members, the whole company, or none.
     */
    public static final String TARGET_APPOINT = "APPOINT";
    public static final String TARGET_COMPANY = "COMPANY";
    public static final String TARGET_NO = "NO";

    public String paperId;
}
