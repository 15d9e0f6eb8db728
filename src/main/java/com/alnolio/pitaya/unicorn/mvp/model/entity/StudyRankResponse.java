/*
 * Ranking data: a rank list, the member's own rank and a further list, all built from
 * StudyHomeBean.RankBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class StudyRankResponse {

    public List<StudyHomeBean.RankBean> rankList;
    public StudyHomeBean.RankBean meRank;
    public List<StudyHomeBean.RankBean> list;
}
