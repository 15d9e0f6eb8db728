/*
 * One entry of a class ranking: member id, name, avatar, position, rank, total progress and update
 * time.
 */
package com.alnolio.pitaya.mvp.model.bean;

/**
 * <pre>
 *     desc   : 班级排名信息
 * </pre>
 */
public class ClassRankResult {

    public String id;
    public String memberName;
    public String headUrl;
    public String position;
    public int rank;
    public int totalProgress;
    public int updateTime;
}
