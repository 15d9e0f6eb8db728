/*
 * Carries two plain int counts, total and inviteNum, which read as 0 when never set.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

/**
 * 查询有关自己的待回答帖子数量
 **/
public class QueryPendReplyQuizResult {
    public int total;
    public int inviteNum;
}
