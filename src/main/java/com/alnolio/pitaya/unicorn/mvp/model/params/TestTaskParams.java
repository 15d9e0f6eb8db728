/*
 * Paged task list request filtered by taskStatus, one of the listed constants, and an optional
 * belongType of ALL, TASK or EXAM.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class TestTaskParams extends BaseParams {

    /**
     * ONGOING：进行中，OVERDUE：已过期，DO：已做，UNDO：未做，ALL：所有
     */
    public static final String ALL = "ALL";
    public static final String DO = "DO";
    public static final String UNDO = "UNDO";
    public static final String OVERDUE = "OVERDUE";
    public static final String ONGOING = "ONGOING";
    public static final String VOTE_TASK = "VOTE_TASK";

    /**
     * taskStatus defaults to ALL, but this constructor overwrites it with the argument, so passing
     * null clears it; belongType stays null.
     */
    public TestTaskParams(int pageNo, String taskStatus) {
        super(pageNo);
        this.taskStatus = taskStatus;
    }

    public TestTaskParams(int pageNo, String taskStatus, String belongType) {
        super(pageNo);
        this.taskStatus = taskStatus;
        this.belongType = belongType;
    }

    public String taskStatus = "ALL"; //ONGOING,OVERDUE,DO,UNDO,VOTE_TASK(投票任务),ALL(综合)

    /**
     * 任务归属类型:ALL（所有），TASK（任务），EXAM（练习）
     */
    public String belongType;

}
