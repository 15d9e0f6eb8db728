/*
 * Pairs a flag for star-style scoring with an integer star value.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class CommentScoreBean {
    /**
     * isStar
     * 是否是星星评分
     */
    public boolean isStar;
    public int star;

}
