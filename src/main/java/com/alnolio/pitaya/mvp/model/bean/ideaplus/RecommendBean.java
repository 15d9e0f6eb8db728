package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.List;

/**
 * One page of recommended articles, with isEnd and errorCode as ints, reusing the news list entry
 * type.
 */
public class RecommendBean {
    public int isEnd;
    public int errorCode;

    public List<DailyBean.ListBean.NewsListBean> articles;
}
